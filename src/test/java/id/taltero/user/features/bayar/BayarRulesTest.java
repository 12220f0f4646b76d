/*
 * Drives the pay screen reached by scanning a fuel code, after Home has cached the seeded balance
 * of 150000, and checks its price, zero-litre and balance rules against the live server. Each
 * check reads the balance and the history back from the server through the app's DataManagers. A
 * refused payment therefore shows up as an unchanged balance and history length.
 */
package id.taltero.user.features.bayar;

import static id.taltero.user.TestBackend.app;
import static id.taltero.user.TestBackend.home;
import static id.taltero.user.TestBackend.tap;
import static id.taltero.user.TestBackend.text;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.SHORT;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.SUCCESS;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.dialogs;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.phoneWithCamera;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.scanFuel;
import static id.taltero.user.features.qrscan.ScanToPayFuelTest.typeLitres;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.response.TransactionHistory;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.util.CurrencyUtil;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The price and balance rules of the pay screen (booth 1: 8500 a litre, 501 off from the balance). */
@RunWith(RobolectricTestRunner.class)
public class BayarRulesTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loginSeeded();
        phoneWithCamera();
        // home() waits until Home has cached the balance and profile, so the pay screen later sees
        // a balance of 150000.
        home();
    }

    /**
     * Reads the live balance from the server, not the value Home cached.
     */
    private static double saldo() {
        return app().dataManagerGlem().doCheckSaldo().blockingGet().getSaldo();
    }

    private static List<TransactionHistory> history() {
        return app().dataManager().getTransactionHistory(1).blockingGet();
    }

    /** The balance is spent elsewhere after Home cached it. */
    private static void spendElsewhere(double jumlah) {
        // A fresh login supplies the token. Paying at booth 2 lowers the balance on the server
        // while the app keeps the value it cached.
        BayarPost elsewhere = new BayarPost();
        elsewhere.setToken(TestBackend.loginSeeded().getToken());
        elsewhere.setJumlah(jumlah);
        elsewhere.setBooth_id("2");
        elsewhere.setTransaction_id("2-elsewhere");
        app().dataManagerGlem().doPayGasoline(elsewhere).blockingGet();
    }

    @Test
    public void presetBuysItsRupiahWorthOfLitresAndCashLeavesTheBalance() {
        BayarActivity pay = scanFuel();
        pay.findViewById(R.id.sepuluhribu).performClick();
        // Rp 10.000 at the balance price 7999 a litre.
        assertEquals("1.25", text(pay, R.id.qty_balance));
        // 10000 / 7999 is about 1.2502 litres, shown to two places as 1.25, while the amount field
        // keeps the full 10000.
        assertEquals(CurrencyUtil.priceToString(10000d), text(pay, R.id.text_amount));

        pay.findViewById(R.id.rbCash).performClick();
        tap(pay.findViewById(R.id.btn_pay));
        TestBackend.await(() -> dialogs(SUCCESS) == 1);
        TransactionHistory newest = history().get(0);
        // The record keeps the unrounded 10000 / 7999 litres, not the 1.25 shown, and the balance
        // stays at 150000 because cash was chosen.
        assertEquals("cash|10000", newest.getPayment_method() + "|" + newest.getAmount());
        assertEquals(10000 / 7999d, Double.parseDouble(newest.getQty()), 1e-9);
        assertEquals(150000, saldo(), 0);
    }

    @Test
    public void zeroLitresAndABalanceShortOfThePriceAreRefusedBeforeAnyRequest() {
        // Taking the history length first lets the end of the test show that no purchase was
        // recorded.
        int before = history().size();
        BayarActivity pay = scanFuel();
        tap(pay.findViewById(R.id.btn_pay));
        assertEquals("nothing chosen yet", "Jumlah liter tidak boleh nol", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record means the next check passes only if typing 0 shows the toast
        // again.
        ShadowToast.reset();
        typeLitres(pay, "0");
        tap(pay.findViewById(R.id.btn_pay));
        assertEquals("Jumlah liter tidak boleh nol", ShadowToast.getTextOfLatestToast());

        // 19 litres cost 151981 from the balance of 150000.
        typeLitres(pay, "19");
        // The limit warning shows as soon as the typed litres cost more than the cached balance.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.txt_limit_saldo).getVisibility());
        tap(pay.findViewById(R.id.btn_pay));
        assertEquals(1, dialogs(SHORT));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the short-balance dialog opens TopUpActivity, and the unchanged balance and
        // history length show that no payment reached the server.
        assertEquals(TopUpActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(150000, saldo(), 0);
        assertEquals(before, history().size());
    }

    @Test
    public void paymentTheServerRefusesOffersTopUpAndRecordsNoPurchase() {
        int before = history().size();
        // 10000 left, 2 litres cost 15998.
        spendElsewhere(140000);

        // The cached balance is still 150000, so the screen's own check lets 15998 through and
        // only the server refuses it.
        BayarActivity pay = scanFuel();
        typeLitres(pay, "2");
        tap(pay.findViewById(R.id.btn_pay));
        TestBackend.await(() -> dialogs(SHORT) == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dialogs(SUCCESS));
        assertEquals(before, history().size());
        assertEquals(10000, saldo(), 0);
        // Unlike the dialog raised by the screen's own check, this refusal starts no activity by
        // itself.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void aZeroBalanceOpensWithCashChosenAndPaysCash() {
        // Empties the balance on the server, then drops KEY_VA so that home() waits for Home to
        // cache the new zero balance instead of the old 150000.
        spendElsewhere(150000);
        Hawk.delete(Constants.Key.KEY_VA);
        home();
        BayarActivity pay = scanFuel();
        pay.findViewById(R.id.sepuluhribu).performClick();
        // No payment method is tapped, so the cash record below shows that cash was already
        // chosen.
        tap(pay.findViewById(R.id.btn_pay));
        TestBackend.await(() -> dialogs(SUCCESS) == 1);
        TransactionHistory newest = history().get(0);
        assertEquals("cash|10000", newest.getPayment_method() + "|" + newest.getAmount());
    }

    @Test
    public void fuelTypeTapsKeepThePerLitreDiscountInACommaDecimalLocale() {
        Locale before = Locale.getDefault();
        // In this locale the decimal separator is a comma, so the screen's number handling runs
        // outside a dot-decimal default.
        Locale.setDefault(new Locale("in", "ID"));
        try {
            BayarActivity pay = scanFuel();
            // A lone dot typed before a fuel-type tap must not break the discount figures that
            // follow.
            typeLitres(pay, ".");
            pay.findViewById(R.id.gmax_type).performClick();
            typeLitres(pay, "2");
            pay.findViewById(R.id.taltero_type).performClick();
            // 2 litres at 7999 a litre give 15998.
            assertEquals(CurrencyUtil.priceToString(2 * 7999d), text(pay, R.id.txtGlemDiscount));

            pay.findViewById(R.id.sepuluhribu).performClick();
            assertEquals("1.25", text(pay, R.id.qty_balance));
            pay.findViewById(R.id.gmax_type).performClick();
            // The discount follows the displayed 1.25 litres: 1.25 * 7999 = 9998.75.
            assertEquals(CurrencyUtil.priceToString(1.25 * 7999d), text(pay, R.id.txtGlemDiscount));
        } finally {
            // Restores the default so later tests run in their usual locale.
            Locale.setDefault(before);
        }
    }
}
