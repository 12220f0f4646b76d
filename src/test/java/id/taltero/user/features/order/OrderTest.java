/*
 * Drives the fuel order flow against the test backend: Home's buy card opens the booth chooser, a
 * booth row opens OrderActivity, litres are typed or picked, and the order button pays from the
 * wallet. Each test starts the backend and logs in the seeded account, whose wallet holds 150000.
 * Nothing is launched by the framework here: each next screen is built from the Intent the
 * previous one recorded as started, so steps must follow the screen order. Balances are read
 * straight from the server through DataManagerGlem, apart from what the screens cached.
 */
package id.taltero.user.features.order;

import static id.taltero.user.TestBackend.app;
import static id.taltero.user.TestBackend.tap;
import static id.taltero.user.TestBackend.text;
import static id.taltero.user.features.choose_booth.ChooseBoothTest.awaitDialog;
import static id.taltero.user.features.choose_booth.ChooseBoothTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.choose_booth.ChooseBoothActivity;
import id.taltero.user.features.choose_booth.ChooseBoothTest;
import id.taltero.user.features.order_detail.OrderDetailActivity;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.util.CurrencyUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** Home's buy card, the booths nearest the fix, an order of fuel and its receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Kept so the last case can stop the backend and see how an order fails when the wallet is out
     * of reach.
     */
    private BackendServer server;
    /**
     * Reads the server-side balance, which is not what the order screen shows from its cache.
     */
    private DataManagerGlem wallet;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.loginSeeded();
        wallet = app().dataManagerGlem();
    }

    @Test
    @Config(qualifiers = "h1000dp") // a tall screen: the list shows every booth
    public void buyCardListsNearestBoothsOrdersThreeLitresAndShowsReceipt() {
        // The chooser is reached through Home's buy card, so the booth list it shows comes from
        // the backend.
        ChooseBoothActivity choose = ChooseBoothTest.openWithBooths(ChooseBoothTest.fromHome(R.id.card_view_buy));
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        String shown = TestBackend.screenText(list);
        // The whole list text is the assertion message, so a failure shows what was listed; Booth
        // Kuningan must be the first row.
        assertTrue(shown, shown.startsWith("Booth Kuningan\n") && shown.contains("G-Lite Booth\nJl. Tebet Raya"));
        GoogleMap map = ChooseBoothTest.map(choose);
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) titles.add(marker.getTitle());
        assertTrue(titles.toString(), titles.contains("You") && titles.contains("Booth Kuningan") && titles.contains("G-Lite Booth"));
        // The map camera must be centred on latitude -6.2220, to within 1e-9.
        assertEquals(-6.2220, map.getCameraTarget().latitude, 1e-9);

        OrderActivity order = openFirstBooth(choose);
        typeLitres(order, "3");
        // The discounted price for 3 litres at 7999 each, 23997, is shown before the order is
        // sent.
        assertEquals(CurrencyUtil.priceToString(3 * 7999d), text(order, R.id.txtGlemDiscount));
        tap(order.findViewById(R.id.btn_order));
        // The order shows a "Pembayaran sukses" dialog; its positive button starts the receipt,
        // which is built from that Intent.
        OrderDetailActivity receipt = Robolectric.buildActivity(OrderDetailActivity.class,
                press(awaitDialog("Pembayaran sukses"), DialogInterface.BUTTON_POSITIVE, order)).setup().get();
        assertEquals("Booth Kuningan", text(receipt, R.id.text_booth_title));
        assertEquals("taltero", text(receipt, R.id.text_type));
        // The receipt keeps both prices: 3 × 8500 = 25500 full and 3 × 7999 = 23997 discounted.
        assertEquals(CurrencyUtil.priceToString(3 * 8500d), text(receipt, R.id.txtGlem));
        assertEquals(CurrencyUtil.priceToString(3 * 7999d), text(receipt, R.id.txtGlemDiscount));
        assertTrue(text(receipt, R.id.text_code_transaction).startsWith("1"));
        assertTrue(((ImageView) receipt.findViewById(R.id.img_qr_code)).getDrawable() instanceof BitmapDrawable);
        // Only the discounted amount is taken: 150000 − 23997 = 126003 left on the server.
        assertEquals(150000 - 3 * 7999d, wallet.doCheckSaldo().blockingGet().getSaldo(), 0.001);
    }

    @Test
    public void zeroLitresIsRefusedAShortBalanceOffersTopUpAndAnUnreachableWalletIsTold() {
        ChooseBoothActivity choose = ChooseBoothTest.openWithBooths(ChooseBoothTest.fromHome(R.id.card_view_buy));
        ((RecyclerView) choose.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent boothIntent = shadowOf(choose).getNextStartedActivity();
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, boothIntent).setup().get();
        // A lone "." gives no litres, which the screen refuses with a toast.
        typeLitres(order, ".");
        tap(order.findViewById(R.id.btn_order));
        assertEquals("Jumlah bensin tidak boleh nol", ShadowToast.getTextOfLatestToast());

        // More than the cached balance: refused on the screen, before any payment.
        typeLitres(order, "20");
        assertEquals(View.VISIBLE, order.findViewById(R.id.txt_limit_saldo).getVisibility());
        tap(order.findViewById(R.id.btn_order));
        assertEquals(TopUpActivity.class.getName(), press(awaitDialog("Saldo anda tidak cukup"),
                DialogInterface.BUTTON_POSITIVE, order).getComponent().getClassName());
        // The balance is untouched, so the refusal happened before any payment request.
        assertEquals(150000, wallet.doCheckSaldo().blockingGet().getSaldo(), 0.001);

        // Spent elsewhere since Home cached the balance: the wallet refuses, and no order is made.
        BayarPost elsewhere = new BayarPost();
        elsewhere.setToken(((LoginResponse) Hawk.get(Constants.Key.KEY_USER)).getToken());
        elsewhere.setJumlah(140000);
        elsewhere.setBooth_id("2");
        elsewhere.setTransaction_id("2-elsewhere");
        // Paid straight to the wallet: 150000 − 140000 leaves 10000 on the server.
        wallet.doPayGasoline(elsewhere).blockingGet();
        // A fresh screen from the same booth Intent, whose amount check still sees the larger
        // balance, so the refusal must come from the wallet.
        OrderActivity stale = Robolectric.buildActivity(OrderActivity.class, boothIntent).setup().get();
        tap(stale.findViewById(R.id.duapuluh));
        tap(stale.findViewById(R.id.btn_order));
        assertEquals(TopUpActivity.class.getName(), press(awaitDialog("Saldo anda tidak cukup"),
                DialogInterface.BUTTON_POSITIVE, stale).getComponent().getClassName());
        // The refused order took nothing: 10000 is still left.
        assertEquals(10000, wallet.doCheckSaldo().blockingGet().getSaldo(), 0.001);
        // History page 1 still has the four seeded entries, so no order was made.
        assertEquals(4, app()
                .dataManager().getTransactionHistory(1).blockingGet().size());

        // The wallet out of reach: the failure itself is told, no top-up, and the screen stays.
        server.stop();
        OrderActivity offline = Robolectric.buildActivity(OrderActivity.class, boothIntent).setup().get();
        tap(offline.findViewById(R.id.limaribu));
        // Counted before the tap so the wait below needs a new toast, not one from earlier in the
        // test.
        int toasts = ShadowToast.shownToastCount();
        tap(offline.findViewById(R.id.btn_order));
        TestBackend.await(() -> ShadowToast.shownToastCount() > toasts);
        // The toast carries the connection failure's own text, which names the loopback host.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertFalse(offline.isFinishing());
    }

    /**
     * Clicks the first row and builds OrderActivity from the Intent the chooser recorded.
     */
    private static OrderActivity openFirstBooth(ChooseBoothActivity choose) {
        ((RecyclerView) choose.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        return Robolectric.buildActivity(OrderActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
    }

    /**
     * The field gets a touch-down before its text, as a user's finger would give it, so handlers
     * tied to touching the field have run when the text changes.
     */
    private static void typeLitres(OrderActivity order, String litres) {
        EditText qty = order.findViewById(R.id.text_input_qty);
        long now = SystemClock.uptimeMillis();
        qty.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        qty.setText(litres);
    }
}
