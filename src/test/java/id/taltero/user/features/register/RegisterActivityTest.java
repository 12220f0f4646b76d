/*
 * Covers registering from the login screen: the form is filled, the register button pressed, and
 * the result read from field errors, toasts, the progress bar and the session stored in Hawk. Each
 * fill opens a fresh LoginActivity and follows its text_register link to a new RegisterActivity,
 * so cases don't share form state. A good form finishes the screen and stores a session whose user
 * is the phone number; invalid forms and a duplicate account leave no session. The backend is
 * started per test; the duplicate is made through the data manager first.
 */
package id.taltero.user.features.register;

import static id.taltero.user.TestBackend.tap;
import static id.taltero.user.features.login.LoginActivityTest.openMain;
import static id.taltero.user.features.login.LoginActivityTest.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.TalteroApplication;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.post.RegisterPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Opens RegisterActivity from the login screen's text_register and fills its form. */
    private static RegisterActivity fill(String fullName, String phone, String pass, String confirm) {
        // Follows the login screen's link, then builds the activity it started.
        tap(Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.text_register));
        RegisterActivity register = (RegisterActivity) openNext(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.inp_full_name)).setText(fullName);
        ((EditText) register.findViewById(R.id.inp_phone_number)).setText(phone);
        ((EditText) register.findViewById(R.id.inp_pass)).setText(pass);
        ((EditText) register.findViewById(R.id.inp_confirm_pass)).setText(confirm);
        // Pressed in all cases, so the result shows whether the form's checks stopped the request.
        tap(register.findViewById(R.id.btn_register));
        return register;
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Null when the field has no error, so it compares directly with assertEquals.
        return error == null ? null : error.toString();
    }

    @Test
    public void registerLandsOnMainLoggedIn() {
        RegisterActivity register = fill("Siti Aminah", "089876543210", "kunci123", "kunci123");
        // Finishing is the sign the request went through.
        TestBackend.await(register::isFinishing);
        LoginResponse session = Hawk.get(Constants.Key.KEY_USER);
        // The phone number becomes the account's user name.
        assertEquals("089876543210", session.getUser());
        assertTrue(openMain().contains("Halo, 089876543210"));
    }

    @Test
    public void formRefusesEmptyFieldsAndDifferingPasswordsWithoutARequest() {
        // One empty field at a time; each case checks that field's own error.
        RegisterActivity r = fill("", "0811", "a", "a");
        assertEquals(r.getString(R.string.empty_full_name), error(r, R.id.inp_full_name));
        r = fill("Siti", "", "a", "a");
        assertEquals(r.getString(R.string.empty_phone), error(r, R.id.inp_phone_number));
        r = fill("Siti", "0811", "", "a");
        assertEquals(r.getString(R.string.empty_password), error(r, R.id.inp_pass));
        r = fill("Siti", "0811", "a", "");
        assertEquals(r.getString(R.string.empty_conf_password), error(r, R.id.inp_confirm_pass));
        // Passwords differing only in case still count as different.
        r = fill("Siti", "0811", "kunci", "Kunci");
        assertEquals(r.getString(R.string.error_password_not_match), error(r, R.id.inp_confirm_pass));
        // No progress bar and no session, so the form sent no request.
        assertEquals(View.GONE, r.findViewById(R.id.progress_bar).getVisibility());
        assertFalse(Hawk.contains(Constants.Key.KEY_USER));
    }

    @Test
    public void duplicateAccountGetsTheServersToast() {
        // Made straight through the data manager, with 0855 as both user name and phone.
        TalteroApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager()
                .doRegister(new RegisterPost("0855", "0855", "kunci", "kunci", "Andi", "0855@mail.example"))
                .blockingGet();
        RegisterActivity register = fill("Andi Lain", "0855", "kunci2", "kunci2");
        // Robolectric has no toast until one is shown, so this waits for the server's reply.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("username/email sudah terdaftar", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, register.findViewById(R.id.progress_bar).getVisibility());
        // A refused register leaves the screen open, with no session.
        assertFalse(register.isFinishing());
        assertFalse(Hawk.contains(Constants.Key.KEY_USER));
    }
}
