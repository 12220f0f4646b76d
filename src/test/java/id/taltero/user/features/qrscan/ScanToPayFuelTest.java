/*
 * Covers paying for fuel from a scanned booth QR: Home's pay card opens QrScanActivity, a read
 * code starts BayarActivity, typed litres are paid from the balance, and the purchase is recorded
 * in history. Another test feeds both scanners malformed codes and checks that only a good one
 * starts a screen, and only once. The static helpers and constants are shared with
 * ScanToPayItemsTest: phoneWithCamera must run before a scanner is built, and dialogs counts only
 * dialogs still showing.
 */
package id.taltero.user.features.qrscan;

import static id.taltero.user.TestBackend.app;
import static id.taltero.user.TestBackend.home;
import static id.taltero.user.TestBackend.tap;
import static id.taltero.user.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.EditText;

import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.response.TransactionHistory;
import id.taltero.user.features.bayar.BayarActivity;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.qrscan_other.QrScanOtherActivity;
import id.taltero.user.util.CurrencyUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home's pay card, a scanned booth QR, litres paid from the balance and recorded. */
@RunWith(RobolectricTestRunner.class)
public class ScanToPayFuelTest {

    /**
     * A booth 1 code with the prices both scanners are fed.
     */
    public static final String FUEL_QR = "{\"boothId\":\"1\",\"taltero\":8500,\"gmax\":501}";
    public static final String SUCCESS = "pembayaran sukses";
    public static final String SHORT = "Saldo anda tidak cukup";

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loginSeeded();
        phoneWithCamera();
    }

    @Test
    public void payCardScanPaysTwoLitresFromTheBalanceAndRecordsThePurchase() {
        MainActivity main = home();
        main.findViewById(R.id.card_view_pay).performClick();
        QrScanActivity scan = Robolectric.buildActivity(QrScanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        scan.onQRCodeRead(FUEL_QR, new PointF[0]);
        assertTrue(scan.isFinishing());
        BayarActivity pay = Robolectric.buildActivity(BayarActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();

        // 2 litres: 2 × 7999 = 15998 from the balance, 2 × 8500 = 17000 in cash.
        typeLitres(pay, "2");
        assertEquals(CurrencyUtil.priceToString(2 * 7999d), text(pay, R.id.txtGlemDiscount));
        assertEquals(CurrencyUtil.priceToString(2 * 8500d), text(pay, R.id.txtCash));
        tap(pay.findViewById(R.id.btn_pay));

        TestBackend.await(() -> dialogs(SUCCESS) > 0);
        TransactionHistory newest = app().dataManager().getTransactionHistory(1).blockingGet().get(0);
        // The newest history entry is booth 1, 15998 for 2 litres, paid by glem.
        assertEquals("1|15998|2|glem", newest.getBooth() + "|" + newest.getAmount() + "|" + newest.getQty() + "|" + newest.getPayment_method());
        shadowOf(Looper.getMainLooper()).idle();
        // Idled first so that a second success dialog, queued after recording, would be counted.
        assertEquals("one success dialog, once paid and recorded", 1, dialogs(SUCCESS));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(pay::isFinishing);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh Home reads 150000 − 15998 = 134002 from the server.
        TestBackend.await(() -> text(home, R.id.text_balance).contains("134.002"));
    }

    @Test
    public void qrTextsThatAreNotJsonOrHaveNoNumericBoothIdAreIgnored() {
        home();
        QrScanActivity fuel = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        QrScanOtherActivity items = Robolectric.buildActivity(QrScanOtherActivity.class).setup().get();
        // Empty, not JSON, an array, no boothId, a non-integer, one above the int range
        // (2147483647) and a non-numeric id.
        for (String text : new String[] {"", "hello", "[1,2]", "{\"taltero\":8500}", "{\"boothId\":\"4.2\"}",
                "{\"boothId\":\"3000000000\",\"item\":[]}", "{\"boothId\":\"B1\",\"item\":[]}"}) {
            fuel.onQRCodeRead(text, new PointF[0]);
            items.onQRCodeRead(text, new PointF[0]);
        }
        // An items scanner needs the item list: a fuel QR is no items QR.
        items.onQRCodeRead(FUEL_QR, new PointF[0]);
        assertNull(shadowOf(fuel).getNextStartedActivity());
        assertNull(shadowOf(items).getNextStartedActivity());

        // The first good code is used once, however many frames still decode it.
        fuel.onQRCodeRead(FUEL_QR, new PointF[0]);
        fuel.onQRCodeRead(FUEL_QR, new PointF[0]);
        // Two reads of the same good code start exactly one BayarActivity.
        assertEquals(BayarActivity.class.getName(), shadowOf(fuel).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(fuel).getNextStartedActivity());
    }

    // ---- shared with the other scan-to-pay tests

    /** A phone with a camera, whose use the user allowed. */
    public static void phoneWithCamera() {
        // Set on the Robolectric application, so it holds for every screen built after it in the
        // test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A fuel QR scanned on the screen Home's pay card opens, and the pay screen it leads to. */
    public static BayarActivity scanFuel() {
        // Built from an explicit Intent, without Home.
        QrScanActivity scan = Robolectric.buildActivity(QrScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrScanActivity.class)).setup().get();
        scan.onQRCodeRead(FUEL_QR, new PointF[0]);
        return Robolectric.buildActivity(BayarActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
    }

    public static void typeLitres(Activity pay, String litres) {
        // Touched before the text is set, as on OrderTest's litre field.
        EditText qty = pay.findViewById(R.id.qty_balance);
        long now = SystemClock.uptimeMillis();
        qty.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        qty.setText(litres);
    }

    /** How many shown dialogs carry this text. */
    public static int dialogs(String message) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Robolectric's list keeps dialogs shown earlier, so only those still showing are
            // counted.
            if (d.isShowing() && TestBackend.screenText(d.getWindow().getDecorView()).contains(message)) n++;
        }
        return n;
    }

}
