/*
 * Exercises DetailRewardActivity reached from Home's discount card and the bonus claim made
 * through ChooseBoothActivity, with a fresh back end and a seeded session before each test. The
 * figures helper joins available litres, used litres, progress text and progress bar value with
 * '|', so one assertion covers the whole panel, and indicator reports which resource the indicator
 * image was loaded from. Dialogs are matched and pressed with ChooseBoothTest's awaitDialog and
 * press, and claims pass through the same booth list and address confirmation as an ordinary
 * purchase.
 */
package id.taltero.user.features.detail_reward;

import static id.taltero.user.TestBackend.app;
import static id.taltero.user.TestBackend.text;
import static id.taltero.user.features.choose_booth.ChooseBoothTest.awaitDialog;
import static id.taltero.user.features.choose_booth.ChooseBoothTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.choose_booth.ChooseBoothActivity;
import id.taltero.user.features.choose_booth.ChooseBoothTest;
import id.taltero.user.features.main.HomeTest;
import id.taltero.user.features.main.MainActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

/**
 * Home's discount entry, the bonus figures, claiming the bonus at a booth, and the rule
 * below 2 litres. The seeded account has 25.5 wallet litres: 2 litres of bonus, 55% towards the next.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailRewardTest {

    /**
     * Kept so a test can stop the back end and restart it on the same port.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.loginSeeded();
    }

    @Test
    public void discountEntryShowsBonusClaimsItAtABoothAndTheFiguresChange() {
        DetailRewardActivity reward = Robolectric.buildActivity(DetailRewardActivity.class,
                ChooseBoothTest.fromHome(R.id.linear_discount)).setup().get();
        // Opening the discount entry sets the reward flag, which puts the booth screen into bonus
        // mode.
        assertTrue(Hawk.get(Constants.Key.KEY_REWARD));
        TestBackend.await(() -> !text(reward, R.id.text_available).isEmpty());
        // Read as available|used|progress text|bar value; the bar's 55 matches the 55% text.
        assertEquals("2|0 liter|55%|55", figures(reward));
        assertEquals(R.mipmap.two, indicator(reward));

        reward.findViewById(R.id.button_redeem).performClick();
        // The redeem button's intent opens the booth screen; openWithBooths sets the location fix
        // and waits for rows.
        ChooseBoothActivity choose = ChooseBoothTest.openWithBooths(shadowOf(reward).getNextStartedActivity());
        ((RecyclerView) choose.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        awaitDialog("Jl. H.R. Rasuna Said").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), press(awaitDialog("Berhasil mengambil bonus"),
                DialogInterface.BUTTON_POSITIVE, choose).getComponent().getClassName());

        // A fresh screen loads the figures from the server again: the 2 claimed litres move from
        // available to used, while the progress stays at 55.
        DetailRewardActivity after = Robolectric.buildActivity(DetailRewardActivity.class).setup().get();
        TestBackend.await(() -> !text(after, R.id.text_available).isEmpty());
        assertEquals("0|2 liter|55%|55", figures(after));
        assertEquals(R.mipmap.empt, indicator(after));
        // With no bonus left, redeem shows the 2-litre rule and starts nothing, which the null
        // intent confirms.
        after.findViewById(R.id.button_redeem).performClick();
        awaitDialog("minimal dan maksimal 2 liter per transaksi");
        assertNull(shadowOf(after).getNextStartedActivity());
    }

    @Test
    public void aClaimBeyondTheBonusLeftIsRefused() {
        LoginResponse user = Hawk.get(Constants.Key.KEY_USER);
        // A 2-litre bonus purchase is posted straight through the data manager, so the bonus is
        // already used when the screen opens.
        BuyPost earlier = new BuyPost();
        earlier.setUser(user.getUser());
        earlier.setToken(user.getToken());
        earlier.setBooth(2);
        earlier.setPayment_method("Bonus");
        earlier.setQty(2.0);
        earlier.setAmount(16000);
        earlier.setTransaction_id("2-earlier");
        // blockingGet waits for the server's reply so the purchase is recorded before the booth
        // screen asks.
        app().dataManager().doBuyGasoline(earlier).blockingGet();

        // Set by hand because this test skips the reward screen that would otherwise set it.
        Hawk.put(Constants.Key.KEY_REWARD, true);
        ChooseBoothActivity choose = ChooseBoothTest.openWithBooths(
                new Intent(RuntimeEnvironment.getApplication(), ChooseBoothActivity.class));
        ((RecyclerView) choose.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        awaitDialog("Jl. H.R. Rasuna Said").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server refuses the second claim, and the failure dialog's button also leads back to
        // Main.
        assertEquals(MainActivity.class.getName(), press(awaitDialog("Gagal membeli BBM"),
                DialogInterface.BUTTON_POSITIVE, choose).getComponent().getClassName());
    }

    @Test
    public void aFailedLoadThenRetryShowsTheFigures() {
        // The intent is taken while the server is up, since Home has to load first; only the
        // reward screen's own request meets the stopped server.
        Intent fromHome = ChooseBoothTest.fromHome(R.id.linear_discount);
        int port = server.port();
        server.stop();
        DetailRewardActivity reward = Robolectric.buildActivity(DetailRewardActivity.class, fromHome).setup().get();
        View error = reward.findViewById(R.id.view_error);
        TestBackend.await(() -> error.getVisibility() == View.VISIBLE);
        TestBackend.restart(port);
        reward.findViewById(R.id.button_reload).performClick();
        TestBackend.await(() -> !text(reward, R.id.text_available).isEmpty());
        // After a successful retry, the error view is hidden and the content layout is shown.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, reward.findViewById(R.id.layout).getVisibility());
    }

    /** The screen closed while its request is out: the reply must not reach the gone screen. */
    @Test
    public void leavingBeforeTheFiguresArriveCrashesNothing() throws Throwable {
        Intent fromHome = ChooseBoothTest.fromHome(R.id.linear_discount);
        // uncaughtDuring returns what was thrown during the block; an empty list means the late
        // reply threw nothing.
        assertEquals(new ArrayList<>(), TestBackend.uncaughtDuring(() -> {
            // Only create() runs, so the request is still out when destroy follows.
            ActivityController<DetailRewardActivity> reward = Robolectric.buildActivity(DetailRewardActivity.class, fromHome).create();
            reward.destroy();
            // The looper is run until idle so a late reply is delivered while exceptions are still
            // being collected.
            HomeTest.settleMainLooper();
        }));
    }

    private static String figures(DetailRewardActivity reward) {
        return text(reward, R.id.text_available) + "|" + text(reward, R.id.text_used) + "|"
                + text(reward, R.id.text_progress) + "|" + ((ProgressBar) reward.findViewById(R.id.progress_bbm)).getProgress();
    }

    private static int indicator(DetailRewardActivity reward) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so ids are
        // compared instead of bitmaps.
        return shadowOf(((ImageView) reward.findViewById(R.id.image_indicator)).getDrawable()).getCreatedFromResId();
    }
}
