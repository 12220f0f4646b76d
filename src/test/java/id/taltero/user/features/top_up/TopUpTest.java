/*
 * Runs the top-up screen in Robolectric against the local test backend, after a seeded login, in
 * two tests. The first opens Main, waits for the balance, clicks the top-up card, builds the
 * top-up screen from the intent Main started, and checks that the info text holds the account
 * number. Pressing back must then start Main and finish the top-up screen. The second builds the
 * top-up screen without Main and polls until the same number appears.
 */
package id.taltero.user.features.top_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's top-up card shows the virtual account cached from the balance; back returns to Main. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    @Test
    public void topUpCardShowsCachedAccountAndBackReturnsToMain() {
        TestBackend.start();
        TestBackend.loginSeeded();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TextView balance = main.findViewById(R.id.text_balance);
        // Polls until the balance text starts with "Rp", so the card is clicked only after the
        // balance has been shown.
        TestBackend.await(() -> balance.getText().toString().startsWith("Rp"));
        main.findViewById(R.id.card_view_top_up).performClick();

        // Robolectric records the started intent but does not launch it, so the activity is built
        // from that intent by hand next.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TopUpActivity.class.getName(), intent.getComponent().getClassName());
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
        assertTrue(((TextView) topUp.findViewById(R.id.text_info)).getText().toString().contains("8808081234567890"));

        topUp.findViewById(R.id.img_back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(topUp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(topUp.isFinishing());
    }

    @Test
    public void topUpBeforeAnyBalanceIsCachedAsksTheWalletForTheAccount() {
        TestBackend.start();
        TestBackend.loginSeeded();
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class).setup().get();
        TestBackend.await(() -> TestBackend.text(topUp, R.id.text_info).contains("8808081234567890"));
    }
}
