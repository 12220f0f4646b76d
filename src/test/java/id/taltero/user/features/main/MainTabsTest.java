package id.taltero.user.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.TalteroApplication;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.post.RegisterPost;
import id.taltero.user.features.main.profile.ProfileFragment;
import id.taltero.user.util.CurrencyUtil;
import id.taltero.user.util.DateFormatUtils;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main's tabs against the back-end replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Main as the app starts it, switched to a tab by its bottom navigation. */
    public static MainActivity openTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        shadowOf(main.getMainLooper()).idle();
        return main;
    }

    /** The view of the tab shown now (the tabs share view ids). */
    public static View tabView(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) return tab.getView();
        }
        throw new AssertionError("no tab shown");
    }

    /** Row i of the history list, once the rows are there. */
    public static View historyRow(MainActivity main, int i) {
        RecyclerView list = tabView(main).findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    @Test
    public void historyTabListsTheTransactionsNewestFirst() {
        TestBackend.placeOrder(TestBackend.loginSeeded(), "1-open-order");
        MainActivity main = openTab(R.id.nav_history);
        View row = historyRow(main, 1);
        // The tab's status is "complete", so the open order is left out: the four seeded
        // transactions, newest first; the second: 17000 in cash for 2 litres on 13 May 2024.
        assertEquals(4, ((RecyclerView) tabView(main).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Rp. 17.000", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("Pemesanan 2.00 L", ((TextView) row.findViewById(R.id.item_desc)).getText().toString());
        assertEquals("13 May 2024 08:15", ((TextView) row.findViewById(R.id.item_time)).getText().toString());
    }

    @Test
    public void historyOfANewAccountSaysNoDataWithoutReload() {
        Hawk.put(Constants.Key.KEY_USER, TalteroApplication.get(RuntimeEnvironment.getApplication())
                .getComponent().dataManager()
                .doRegister(new RegisterPost("sari", "0811", "rahasia", "rahasia", "Sari", "sari@mail.example"))
                .blockingGet());
        MainActivity main = openTab(R.id.nav_history);
        View error = tabView(main).findViewById(R.id.view_error);
        TestBackend.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Tidak ada data", ((TextView) error.findViewById(R.id.text_error)).getText().toString());
        assertEquals(View.GONE, error.findViewById(R.id.button_reload).getVisibility());
    }

    /** The profile tab, opened while Home's refresh is still out: an error its replies raise would crash the app. */
    @Test
    public void profileTabOpensWhileHomeIsStillLoading() throws Throwable {
        TestBackend.loginSeeded();
        assertEquals(new ArrayList<>(), TestBackend.uncaughtDuring(() -> {
            MainActivity main = openTab(R.id.nav_home);
            HomeTest.pullToRefresh(main);
            ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
            shadowOf(main.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(shown instanceof ProfileFragment);
            assertTrue(shown.isVisible());
            HomeTest.settleMainLooper();
        }));
    }

    /** The row and detail formats: whole amounts lose their cents, others keep them after a comma, dates lose their suffix. */
    @Test
    public void amountAndDateFormats() {
        assertEquals("Rp. 1.000", CurrencyUtil.priceToString("$1,000.00"));
        assertEquals("Rp. 2.000.000", CurrencyUtil.priceToString("$2,000,000.00"));
        assertEquals("Rp. 1.234,50", CurrencyUtil.priceToString("$1,234.50"));
        assertEquals("20 May 2024 08:30", DateFormatUtils.formatDate("2024-05-20T08:30:00.000+07:00"));
        assertEquals("", DateFormatUtils.formatDate("20/05/2024 08:30:00"));
    }
}
