/*
 * Builds MainActivity with Home's real presenter against the local back end, with a seeded login
 * before each test. The tests check the greeting, balance and bonus; a refresh after a payment
 * made directly on the server; the error panel and reload while the server is down; the virtual
 * account registration along with the Mixpanel identity; and closing Main while its requests are
 * still out. settleMainLooper and pullToRefresh are shared with other tests: the first runs the
 * main looper until nothing is queued, and the second calls the swipe listener directly.
 */
package id.taltero.user.features.main;

import static id.taltero.user.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.response.LoginResponse;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

/** Main hosting Home with its real presenter against the back-end replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private BackendServer server;
    /**
     * Seeded session whose token signs the payment posted straight to the server.
     */
    private LoginResponse user;

    @Before
    public void setUp() {
        server = TestBackend.start();
        user = TestBackend.loginSeeded();
    }

    /**
     * Idles the looper, then sleeps 150 ms so replies from background threads can post back, and
     * repeats until the looper is found idle.
     */
    public static void settleMainLooper() throws InterruptedException {
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(150);
        } while (!shadowOf(Looper.getMainLooper()).isIdle());
    }

    private MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** What SwipeRefreshLayout calls when the user pulls down. */
    static void pullToRefresh(MainActivity main) throws ReflectiveOperationException {
        // Reflection reaches the listener Home registered; calling onRefresh runs the same refresh
        // as a swipe, without the touch gesture. The field name must match the support library in
        // use.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipe_refresh))).onRefresh();
    }

    @Test
    public void homeShowsGreetingBalanceBonusAndRefreshes() throws Exception {
        MainActivity main = openMain();
        // Seed: 150000 in the wallet; 25.5 litres bought from it earn 2 bonus litres.
        TestBackend.await(() -> text(main, R.id.text_balance).contains("150.000")
                && text(main, R.id.text_bonus).length() > 0);
        // The greeting is the hello_user string formatted with the seeded user name.
        assertEquals(main.getString(R.string.hello_user, "budi"), text(main, R.id.txt_user_name));
        assertTrue(text(main, R.id.text_balance).startsWith("Rp"));
        assertEquals("2 liter", text(main, R.id.text_bonus));

        // The balance changes on the server; pulling to refresh asks again.
        BayarPost pay = new BayarPost();
        // A payment of 17000 made straight through dataManagerGlem lowers the server-side balance
        // from 150000 to 133000 before the refresh.
        pay.setToken(user.getToken());
        pay.setJumlah(17000);
        pay.setBooth_id("1");
        pay.setTransaction_id("1-refresh");
        TestBackend.app().dataManagerGlem().doPayGasoline(pay).blockingGet();
        pullToRefresh(main);
        // Right after the pull the balance reads Rp. 0, since the refresh clears it before the new
        // value arrives.
        assertEquals("Rp. 0", text(main, R.id.text_balance));
        TestBackend.await(() -> text(main, R.id.text_balance).contains("133.000"));
    }

    @Test
    public void unreachableServerShowsErrorPanelAndReloadAsksAgain() {
        server.stop();
        MainActivity main = openMain();
        View error = main.findViewById(R.id.view_error);
        View reload = main.findViewById(R.id.button_reload);
        TestBackend.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, reload.getVisibility());
        // The error text carries the failing address, so it names the loopback host.
        assertTrue(text(main, R.id.text_error).contains("127.0.0.1"));

        reload.performClick();
        // doCheckSaldo runs again: progress on, panel hidden until it fails once more.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.progress).getVisibility());
        TestBackend.await(() -> error.getVisibility() == View.VISIBLE);
    }

    @Test
    public void balanceLeadsToVaRegistrationAndMixpanelIdentity() {
        openMain();
        // The registration and the identity both arrive asynchronously after the balance, so the
        // wait needs both.
        TestBackend.await(() -> server.vaRegistration("budi") != null
                && MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), "YOUR_MIXPANEL_TOKEN")
                        .getDistinctId().equals("1_budi"));
        Map<String, String> va = server.vaRegistration("budi");
        assertEquals("8808081234567890", va.get("number"));
        assertEquals("Budi Santoso", va.get("name"));
        assertEquals("budi@mail.example", va.get("email"));
        assertEquals("081234567890", va.get("created"));
        // The profile is cached in Hawk on the way.
        assertNotNull(Hawk.get(Constants.Key.KEY_PROFILE));
    }

    @Test
    public void leavingHomeWhileItsRequestsAreOutIsQuiet() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        pullToRefresh(home.get());
        // The activity is taken all the way to destroy while the refresh's requests are still out.
        home.pause().stop().destroy();
        // Three seconds of looper time let the late replies arrive; the test passes if nothing
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
