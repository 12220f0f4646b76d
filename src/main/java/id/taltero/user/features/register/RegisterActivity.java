/*
 * Registration form. clickRegister checks the fields in a fixed order and stops at the first empty
 * or mismatched one, then hides the keyboard and passes the values to
 * RegisterPresenter.doRegister. The presenter answers through RegisterMvpView: showProgress around
 * the request, openMain on success to start MainActivity and close this screen, and showError with
 * the server body on failure. One checkbox switches both password fields between masked and plain
 * text together. The phone number field supplies the username, the phone number and the start of
 * the email.
 */
package id.taltero.user.features.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import id.taltero.user.R;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.injection.component.ActivityComponent;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class RegisterActivity extends BaseActivity implements RegisterMvpView {

    @Inject
    RegisterPresenter presenter;

    @BindView(R.id.inp_username)
    EditText inpUsername;
    @BindView(R.id.inp_pass)
    EditText inpPass;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.inp_full_name)
    EditText inpFullName;
    @BindView(R.id.inp_phone_number)
    EditText inpPhoneNumber;
    @BindView(R.id.inp_email)
    EditText inpEmail;
    @BindView(R.id.inp_confirm_pass)
    EditText inpConfirmPass;

    /**
     * Opens the form with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void openMain() {
        MainActivity.start(mContext);
        finish();
    }

    @Override
    public void showResult(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress(boolean show) {
        if (show){
            progressBar.setVisibility(View.VISIBLE);
        }else{
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * response is the server body as JSON with a "msg" field, shown as a toast. When it is empty
     * or not JSON, the error's own message is shown instead. Only the "already registered"
     * message also moves focus, to the phone number that is sent as the username.
     */
    @Override
    public void showError(Throwable e, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A JSON body without a "msg" field also throws JSONException from getString, which
            // takes the same fallback path.
            Timber.e(e, jsonObject.getString("msg"));
            showToast(jsonObject.getString("msg"));
            if (jsonObject.getString("msg").equals("username/email sudah terdaftar")){
                disableFocus();
                inpPhoneNumber.requestFocus();
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
            showToast(e.getMessage());
        }
    }

    @OnClick(R.id.btn_register)
    void clickRegister(){
        // The username and the phone number are both read from the phone field.
        String username = inpPhoneNumber.getText().toString();
        String phoneNumber = inpPhoneNumber.getText().toString();
        String password = inpPass.getText().toString();
        String confirmPassword = inpConfirmPass.getText().toString();
        String fullName = inpFullName.getText().toString();
        // The email is the phone number with a fixed suffix added.
        String email = inpPhoneNumber.getText().toString() + "@mail.example";


        // Checks run top-down and return at the first failure, so each click flags only one field.
        // Example: with both the name and the phone empty, only the name gets an error and focus.
        if (TextUtils.isEmpty(fullName)){
            inpFullName.setError(getString(R.string.empty_full_name));
            inpFullName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)){
            inpPhoneNumber.setError(getString(R.string.empty_phone));
            inpPhoneNumber.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(email)){
            inpEmail.setError(getString(R.string.empty_email));
            inpEmail.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(password)){
            inpPass.setError(getString(R.string.empty_password));
            inpPass.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)){
            inpConfirmPass.setError(getString(R.string.empty_conf_password));
            inpConfirmPass.requestFocus();
            return;
        }

        // Compared exactly, with case and whitespace included.
        if (!password.equals(confirmPassword)){
            inpConfirmPass.setError(getString(R.string.error_password_not_match));
            inpConfirmPass.requestFocus();
            return;
        }

        // The keyboard is hidden only after every check passes, so a field that fails keeps it
        // open for editing.
        final View view = this.getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // The password check above has passed, so both password values sent here are equal.
        presenter.doRegister(username, phoneNumber, password, confirmPassword, fullName, email);
    }

    /**
     * Both password fields follow the one checkbox; HideReturnsTransformationMethod shows plain
     * text and PasswordTransformationMethod masks it.
     */
    @OnCheckedChanged(R.id.cbx_show_pass)
    void onShowPasswordChecked(CompoundButton compoundButton, boolean isChecked){
        if (isChecked){
            inpPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            inpConfirmPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            inpPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            inpConfirmPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Clears focus from the form's fields before the duplicate-account error moves it.
     */
    void disableFocus(){
        inpPhoneNumber.clearFocus();
        inpPass.clearFocus();
        inpConfirmPass.clearFocus();
        inpFullName.clearFocus();
        inpEmail.clearFocus();
    }
}
