/*
 * Runs the login request and turns its outcome into view calls. A failure arrives either as a
 * success reply whose msg is set or as an error, and both end in showError. Success stores the
 * session and calls openMain.
 */
package id.taltero.user.features.login;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.data.DataManager;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava2.HttpException;

@ConfigPersistent
public class LoginPresenter extends BasePresenter<LoginMvpView> {
    private final DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * On success the response is stored under KEY_USER as the session, as RegisterPresenter does.
     */
    public void doLogin(String username, String password) {
        checkViewAttached();
        getView().showProgress(true);
        // The subscription goes into the base presenter's CompositeDisposable, which detachView
        // clears, so neither callback runs against a detached, null view.
        addDisposable(dataManager.doLogin(username, password)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(response -> {
                    getView().showProgress(false);
                    // A null msg means success. With msg "wrong password", that text becomes both
                    // the Throwable's message and response, and LoginActivity cannot parse it as
                    // JSON, so it shows the text as is.
                    if (response.getMsg() == null) {
                        Hawk.put(Constants.Key.KEY_USER, response);
                        getView().openMain();
                    } else {
                        getView().showError(new Throwable(response.getMsg()), response.getMsg());
                    }
                }, throwable -> {
                    // Failures that are not HTTP errors, such as a dropped connection, keep
                    // response "", so the view falls back to the throwable's message.
                    String response = "";
                    if (throwable instanceof HttpException) {
                        try {
                            response = ((HttpException) throwable).response().errorBody().string();
                        } catch (IOException ignored) {
                            // Read failed: left empty, so the view shows the HTTP error itself.
                        }
                    }
                    getView().showProgress(false);
                    getView().showError(throwable, response);
                }));
    }
}
