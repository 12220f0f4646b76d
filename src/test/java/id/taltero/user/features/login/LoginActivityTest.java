/*
 * Runs LoginActivity against the local back end: a good login stores the session and leads to
 * Main, a stored session skips the form, empty fields are flagged on the form, a wrong password
 * shows the server's message, and an unknown token sends the user back. typeAndLogin builds a
 * fresh screen on each call, fills both fields and taps the button. openNext and openMain build
 * the screen the app started from the intent queued on the application, and openMain then waits
 * for Home's requests to finish so that none of their replies reaches the next test.
 */
package id.taltero.user.features.login;

import static id.taltero.user.TestBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in from the launcher; a 401 sends the user back to it with Hawk cleared. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Returns right after the tap; any request is still out, so callers wait for its effects.
     */
    private static LoginActivity typeAndLogin(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        tap(login.findViewById(R.id.btn_login));
        return login;
    }

    /** Builds the next started activity from the intent the app started it with. */
    public static Activity openNext(Class<? extends Activity> expected) {
        // This consumes the queued intent, so successive calls open successive screens; if nothing
        // was queued, getComponent throws before the class check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Opens Main from the started intent and waits for Home's request chain to end (the Mixpanel
     * identity is set last), so no reply of it lands in the next test; returns the screen's text.
     */
    public static String openMain() {
        Activity main = openNext(MainActivity.class);
        // Needs a stored session; the user name forms the end of the identity awaited below.
        String user = ((LoginResponse) Hawk.get(Constants.Key.KEY_USER)).getUser();
        // The Mixpanel identity ending in '_' plus the user name marks the end of Home's request
        // chain.
        TestBackend.await(() -> MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(),
                "YOUR_MIXPANEL_TOKEN").getDistinctId().endsWith("_" + user));
        return TestBackend.screenText(main.getWindow().getDecorView());
    }

    @Test
    public void logInStoresTheSessionAndOpensMain() {
        LoginActivity login = typeAndLogin("budi", "rahasia123");
        // Login finishes only after a successful reply, so waiting for that orders the Hawk read
        // after the store.
        TestBackend.await(login::isFinishing);
        LoginResponse session = Hawk.get(Constants.Key.KEY_USER);
        assertEquals("budi", session.getUser());
        assertTrue(openMain().contains("Halo, budi"));
    }

    @Test
    public void storedSessionOpensMainStraightAway() {
        TestBackend.loginSeeded();
        // With a session already in Hawk, setup alone finishes Login and queues Main without a
        // tap.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldIsRefusedOnTheFormWithoutARequest() {
        // Each call builds a new screen, and the error is read from the field left empty.
        LoginActivity login = typeAndLogin("", "rahasia123");
        assertEquals(login.getString(R.string.empty_username),
                ((EditText) login.findViewById(R.id.et_username)).getError().toString());
        login = typeAndLogin("budi", "");
        assertEquals(login.getString(R.string.empty_password),
                ((EditText) login.findViewById(R.id.et_password)).getError().toString());
        assertEquals(View.GONE, login.findViewById(R.id.progress).getVisibility());
        // Nothing was queued on the application, so neither refusal led anywhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        LoginActivity login = typeAndLogin("budi", "salah");
        // Any toast is awaited first, then checked against the server's message; the session stays
        // absent and the screen stays open.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("username atau password salah", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.findViewById(R.id.progress).getVisibility());
        assertFalse(Hawk.contains(Constants.Key.KEY_USER));
        assertFalse(login.isFinishing());
    }

    @Test
    public void unknownTokenSendsTheUserBackToLoginWithHawkCleared() {
        Hawk.put(Constants.Key.KEY_USER,
                new Gson().fromJson("{\"user\":\"budi\",\"token\":\"expired\"}", LoginResponse.class));
        Robolectric.buildActivity(LoginActivity.class).setup();
        openNext(MainActivity.class);
        // Home's balance and bonus requests both meet the 401, and each sends the user to log in.
        for (int i = 0; i < 2; i++) {
            TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            // Each redirect must leave Hawk empty and open a Login that stays open, because no
            // session is left to skip the form.
            assertEquals(0, Hawk.count());
            assertFalse(openNext(LoginActivity.class).isFinishing());
        }
    }
}
