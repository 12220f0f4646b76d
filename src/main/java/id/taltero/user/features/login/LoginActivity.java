/*
 * Login screen that validates its two fields locally and hands valid input to LoginPresenter. It
 * reacts to the presenter's callbacks by toggling a progress bar, showing a toast or moving to
 * MainActivity.
 */
package id.taltero.user.features.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.register.RegisterActivity;
import id.taltero.user.injection.component.ActivityComponent;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher. A session stored under KEY_USER goes straight to MainActivity.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView {

    /**
     * Filled during BaseActivity.onCreate, before attachView uses it.
     */
    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Starts the screen without flags, so it stacks on top of the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the presenter is already attached even when the screen
        // leaves at once; onDestroy still detaches it.
        if (Hawk.contains(Constants.Key.KEY_USER)) {
            openMain();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        loginPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        loginPresenter.detachView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.btn_login)
    void clickLogin() {
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();

        // Only the first empty field is flagged. With username "" and password "x", the username
        // shows the error and the password is not checked. TextUtils.isEmpty treats "  " as
        // non-empty, so blanks reach the presenter.
        if (TextUtils.isEmpty(username)) {
            etUsername.setError(getString(R.string.empty_username));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            etPassword.setError(getString(R.string.empty_password));
            return;
        }

        loginPresenter.doLogin(username, password);
    }

    @OnClick(R.id.text_register)
    void clickRegister() {
        RegisterActivity.start(mContext);
    }

    @Override
    public void openMain() {
        MainActivity.start(mContext);
        // finish() takes this screen off the back stack, so the user does not come back to the
        // form from MainActivity.
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the server's "msg" when the body carries one, the error's own message otherwise.
     */
    @Override
    public void showError(Throwable e, String response) {
        // A body {"msg":"x"} shows x. An empty string, plain text or JSON without msg throws
        // JSONException, and the throwable's message is shown instead. For a server msg passed on
        // by LoginPresenter, that message is the same text.
        try {
            showToast(new JSONObject(response).getString("msg"));
        } catch (JSONException e1) {
            showToast(e.getMessage());
        }
    }
}
