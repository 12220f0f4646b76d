/*
 * Drives ChooseBoothActivity under Robolectric against the local back end started before each
 * test. The tests cover a session the server rejects, a denied location permission, GPS off and
 * then turned on from Settings, and a lost connection with a retry, plus the map sample screen.
 * Each test fills Hawk and the shadow LocationManager before building the activity, because setup
 * runs it through resume, where both are read. The public static helpers are used by other test
 * classes, and awaitDialog, press, openWithBooths and map poll through TestBackend.await until a
 * dialog, a started intent, list rows or a map appear.
 */
package id.taltero.user.features.choose_booth;

import static id.taltero.user.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.detail.MapsSampleActivity;
import id.taltero.user.features.login.LoginActivity;
import id.taltero.user.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * Choosing a booth near a location fix: an expired session, the location
 * and network failures the booth list rests on, and MapsSampleActivity opening. The static helpers
 * are shared with the order and bonus tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseBoothTest {

    /**
     * Kept so a test can read the back end's port, stop it and bring it back on the same port.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @Test
    public void unknownTokenSendsTheUserToLoginWithHawkCleared() {
        // A session whose token the back end does not know; its booth request is expected to end
        // the session rather than return booths.
        Hawk.put(Constants.Key.KEY_USER, new Gson().fromJson("{\"user\":\"budi\",\"token\":\"expired\"}", LoginResponse.class));
        Hawk.put(Constants.Key.KEY_REWARD, false);
        // The location must be ready before open(), since setup runs the activity through to
        // resume.
        fixNearBooths();
        ChooseBoothActivity choose = open();
        // The redirect follows a network reply and so arrives later; the intent is awaited before
        // it is read.
        TestBackend.await(() -> shadowOf(choose).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        // A count of 0 means every key was removed, the reward flag included, not only the user.
        assertEquals(0, Hawk.count());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void withoutPermissionOrGpsNoBoothsAreAsked() {
        TestBackend.loginSeeded();
        Hawk.put(Constants.Key.KEY_REWARD, false);
        ChooseBoothActivity denied = open();
        // Robolectric records the permission request instead of prompting; its request code is
        // reused so the activity treats the reply as the answer to its own request.
        int request = shadowOf(denied).getLastRequestedPermission().requestCode;
        denied.onRequestPermissionsResult(request, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission gps denied", ShadowToast.getTextOfLatestToast());

        // Second case: the permission is granted but the GPS provider is off, so the screen asks
        // to turn GPS on instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) denied.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ChooseBoothActivity gpsOff = open();
        AlertDialog ask = awaitDialog("Hidupkan gps anda");
        // The negative button leads back to Main, and the empty adapter shows that no booth list
        // was loaded.
        assertEquals(MainActivity.class.getName(), press(ask, DialogInterface.BUTTON_NEGATIVE, gpsOff).getComponent().getClassName());
        assertEquals(0, ((RecyclerView) gpsOff.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void gpsTurnedOnInSettingsLoadsTheBoothsOnReturn() {
        TestBackend.loginSeeded();
        Hawk.put(Constants.Key.KEY_REWARD, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Kept as a controller so the test can walk the same activity through pause, stop, restart
        // and resume, as when the user comes back from Settings.
        ActivityController<ChooseBoothActivity> controller = Robolectric.buildActivity(ChooseBoothActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseBoothActivity.class)).setup();
        // The positive button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                press(awaitDialog("Hidupkan gps anda"), DialogInterface.BUTTON_POSITIVE, controller.get()).getAction());
        controller.pause().stop();
        // GPS is enabled and a fix is set while the activity is stopped, as if the user had
        // switched it on in Settings.
        fixNearBooths();
        // Coming back has to check GPS again and request the booths; the wait passes only once
        // rows are laid out.
        controller.restart().resume();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getChildCount() > 0);
    }

    @Test
    public void noConnectionThenRetryShowsTheBoothsAndABonusClaimEndsItsProgress() {
        TestBackend.loginSeeded();
        // Bonus mode, so confirming a booth ends in the bonus claim instead of a purchase.
        Hawk.put(Constants.Key.KEY_REWARD, true);
        // The port is saved before stopping so the back end can come back on the address the app
        // is already using.
        int port = server.port();
        server.stop();
        fixNearBooths();
        ChooseBoothActivity choose = open();
        // The failure reaches the screen asynchronously, so the toast is awaited first; the error
        // panel must then carry the same message and the booth heading must be absent.
        TestBackend.await(() -> "Tidak ada koneksi internet".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestBackend.screenText(choose.findViewById(R.id.view_error)).contains("Tidak ada koneksi internet"));
        assertFalse(TestBackend.screenText(choose.getWindow().getDecorView()).contains("Booth terdekat"));

        TestBackend.restart(port);
        // Reload has to ask for the booths again, now against the revived back end.
        choose.findViewById(R.id.button_reload).performClick();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getChildCount() > 0);
        assertTrue(TestBackend.screenText(choose.getWindow().getDecorView()).contains("Booth terdekat"));
        // Clicking the first booth brings a confirmation naming its address; its positive button
        // sends the claim.
        list.getChildAt(0).performClick();
        awaitDialog("Jl. H.R. Rasuna Said").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitDialog("Berhasil mengambil bonus");
        // Once the claim's result dialog is up, the progress view must be hidden again.
        assertEquals(View.GONE, choose.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void mapsSampleOpensWithItsMarker() {
        MapsSampleActivity sample = Robolectric.buildActivity(MapsSampleActivity.class).setup().get();
        // A one-element array carries the map out of the callback, since a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) sample.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        TestBackend.await(() -> map[0] != null);
        assertEquals("Marker in Sydney", map[0].getMarkers().get(0).getTitle());
        assertEquals(151, map[0].getCameraTarget().longitude, 1e-9);
    }

    /**
     * Callers must fill Hawk and the location first, because setup runs through resume.
     */
    private static ChooseBoothActivity open() {
        return Robolectric.buildActivity(ChooseBoothActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseBoothActivity.class)).setup().get();
    }

    /** ACCESS_FINE_LOCATION granted, GPS on, and a fix near the seeded booths. */
    public static void fixNearBooths() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2220);
        fix.setLongitude(106.8325);
        // The fix is stamped with the current time and set as the GPS provider's last known
        // location, so the activity can read it without waiting for updates.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Main's Home once it has cached the balance and profile; then its card's click. */
    public static Intent fromHome(int cardId) {
        // The card click only queues an intent; it is handed back unbuilt so the caller can build
        // the next screen from it.
        MainActivity main = TestBackend.home();
        main.findViewById(cardId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens ChooseBoothActivity with the app's intent at a fix near the booths; waits for the list. */
    public static ChooseBoothActivity openWithBooths(Intent intent) {
        fixNearBooths();
        // Built with the caller's intent so whatever the app put in it reaches the activity.
        ChooseBoothActivity activity = Robolectric.buildActivity(ChooseBoothActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for laid-out rows, not adapter items, so callers can click getChildAt(0) straight
        // away.
        TestBackend.await(() -> list.getChildCount() > 0);
        return activity;
    }

    /**
     * The activity is cast to ChooseBoothActivity; its map is returned once getMapAsync has called
     * back.
     */
    public static GoogleMap map(Activity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((ChooseBoothActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> map[0] = m);
        TestBackend.await(() -> map[0] != null);
        return map[0];
    }

    /** The shown dialog whose text holds the given words. */
    public static AlertDialog awaitDialog(String words) {
        // The wait ends only when the latest dialog is showing and its window text contains the
        // words, so an earlier dialog without them keeps it going.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestBackend.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(words));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog button and returns what the activity then starts. */
    public static Intent press(AlertDialog dialog, int which, Activity activity) {
        dialog.getButton(which).performClick();
        // The activity may start the next screen only after a reply, so the intent is awaited;
        // getNextStartedActivity then consumes it, so a later check sees the one after.
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

}
