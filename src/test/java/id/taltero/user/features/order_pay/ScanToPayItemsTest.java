/*
 * Covers paying for items from a scanned items QR: Home's other-payment card opens
 * QrScanOtherActivity, a read code starts OrderPayActivity with a BayarPost extra, and the pay
 * button charges the balance. Each test starts the backend, logs in the seeded account with 150000
 * and grants the camera. The Intent between scanner and pay screen goes through a Parcel, as
 * between processes. Balances are checked on the server to tell a refusal made on the screen from
 * one made by the wallet.
 */
package id.taltero.user.features.order_pay;

import static id.taltero.user.TestBackend.app;
import static id.taltero.user.TestBackend.home;
import static id.taltero.user.TestBackend.tap;
import static id.taltero.user.TestBackend.text;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.SHORT;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.SUCCESS;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.dialogs;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.phoneWithCamera;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;

import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.qrscan_other.QrScanOtherActivity;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.util.CurrencyUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home's other-payment card, a scanned items QR, an item and a quantity paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class ScanToPayItemsTest {

    /**
     * Booth 1 with two items: Air at 5000 with no discount and Oli at 45000 with 5000 off.
     */
    static final String ITEMS_QR = "{\"boothId\":\"1\",\"item\":["
            + "{\"name\":\"Air\",\"harga\":5000,\"discount\":0,\"info\":\"air-600\"},"
            + "{\"name\":\"Oli\",\"harga\":45000,\"discount\":5000,\"info\":\"oli-1l\"}]}";

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loginSeeded();
        phoneWithCamera();
    }

    /**
     * Returns the pay screen for ITEMS_QR; the caller passes the Home screen the other-payment
     * card is on.
     */
    private static OrderPayActivity scanItems(MainActivity main) {
        main.findViewById(R.id.card_view_otherpayment).performClick();
        QrScanOtherActivity scan = Robolectric.buildActivity(QrScanOtherActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        scan.onQRCodeRead(ITEMS_QR, new PointF[0]);
        // A good code finishes the scanner.
        assertTrue(scan.isFinishing());
        // Handed over as the system does: written to a parcel and read back.
        Parcel parcel = Parcel.obtain();
        shadowOf(scan).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader the parcelled BayarPost extra could not be read back in the
        // pay screen.
        received.setExtrasClassLoader(BayarPost.class.getClassLoader());
        return Robolectric.buildActivity(OrderPayActivity.class, received).setup().get();
    }

    /**
     * The balance on the server, not the one Home cached.
     */
    private static double saldo() {
        return app().dataManagerGlem().doCheckSaldo().blockingGet().getSaldo();
    }

    @Test
    public void otherPaymentCardScanPaysTwoOfAnItemFromTheBalance() {
        OrderPayActivity pay = scanItems(home());
        // The item list survived the parcel round trip.
        BayarPost received = pay.getIntent().getParcelableExtra(OrderPayActivity.EXTRA_DATA_BAYAR);
        assertEquals("oli-1l", received.getItem().get(1).getInfo());
        MaterialSpinner items = pay.findViewById(R.id.menu_item);
        assertEquals("Air", items.getText().toString());
        assertEquals(CurrencyUtil.priceToString(5000d), text(pay, R.id.total_text));
        // Air, the first item, is selected with no discount, and the undiscounted price stays
        // hidden.
        assertEquals(View.INVISIBLE, pay.findViewById(R.id.txtGlem).getVisibility());

        // The dropdown lists the items not selected: Oli first.
        items.expand();
        items.getListView().performItemClick(null, 0, 0);
        ((EditText) pay.findViewById(R.id.qty_text)).setText("2");
        assertEquals("Oli", items.getText().toString());
        // Oli × 2: 90000 before discount, and (45000 − 5000) × 2 = 80000 to pay.
        assertEquals(CurrencyUtil.priceToString(90000d), text(pay, R.id.txtGlem));
        assertEquals(CurrencyUtil.priceToString(80000d), text(pay, R.id.total_text));

        tap(pay.findViewById(R.id.btn_pay));
        TestBackend.await(() -> dialogs(SUCCESS) == 1);
        // 150000 − 80000 = 70000 left on the server.
        assertEquals(70000, saldo(), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the success dialog's positive button closes the pay screen.
        TestBackend.await(pay::isFinishing);
    }

    @Test
    public void aTotalBeyondTheBalanceOffersTopUp() {
        MainActivity main = home();
        // Spent elsewhere after Home cached 150000: 2000 left on the server.
        BayarPost elsewhere = new BayarPost();
        elsewhere.setToken(TestBackend.loginSeeded().getToken());
        elsewhere.setJumlah(148000);
        elsewhere.setBooth_id("2");
        elsewhere.setTransaction_id("2-elsewhere");
        // Paid to the wallet directly, so the screen opened next still sees 150000 in the cache.
        app().dataManagerGlem().doPayAll(elsewhere).blockingGet();

        OrderPayActivity pay = scanItems(main);
        // Air at 5000 passes the check against the cached 150000 but is above the 2000 on the
        // server.
        tap(pay.findViewById(R.id.btn_pay));
        TestBackend.await(() -> dialogs(SHORT) == 1);
        // The wallet's refusal is toasted with a text containing "400".
        assertTrue(ShadowToast.getTextOfLatestToast().contains("400"));
        assertEquals(0, dialogs(SUCCESS));
        assertEquals(2000, saldo(), 0);
        // Dismissed so that dialogs(SHORT) counts only the next refusal.
        ShadowDialog.getLatestDialog().dismiss();

        // 31 x 5000 is beyond the cached 150000: refused before any request.
        ((EditText) pay.findViewById(R.id.qty_text)).setText("31");
        tap(pay.findViewById(R.id.btn_pay));
        // 31 × 5000 = 155000 is above the cached balance: refused on the screen with no request.
        assertEquals(1, dialogs(SHORT));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work so the top-up start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TopUpActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Neither refusal took any money.
        assertEquals(2000, saldo(), 0);
    }
}
