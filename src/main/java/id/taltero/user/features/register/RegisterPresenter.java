/*
 * Sends the registration form to the server through DataManager and reports back to the attached
 * view. doRegister shows progress, runs the request with SchedulerUtils.ioToMain and registers the
 * subscription with addDisposable. A response with no message counts as success: it is stored in
 * Hawk under KEY_USER and the view opens the main screen. A response that carries a message, or
 * any failure, reaches showError with progress already hidden.
 */
package id.taltero.user.features.register;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.data.DataManager;
import id.taltero.user.data.model.post.RegisterPost;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava2.HttpException;

@ConfigPersistent
public class RegisterPresenter extends BasePresenter<RegisterMvpView> {
    private final DataManager dataManager;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(RegisterMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void doRegister(
            String username,
            String phoneNumber,
            String password,
            String confirmPassword,
            String fullName,
            String email
    ){
        checkViewAttached();
        getView().showProgress(true);
        addDisposable(dataManager.doRegister(new RegisterPost(
                username,
                phoneNumber,
                password,
                confirmPassword,
                fullName,
                email
        ))
        .compose(SchedulerUtils.ioToMain())
        .subscribe(response -> {
            getView().showProgress(false);
            // Example: a body whose msg is the duplicate-account text goes to showError, where the
            // view matches it and moves focus to the phone field.
            if (response.getMsg() == null){
                Hawk.put(Constants.Key.KEY_USER, response);
                getView().openMain();
            }else{
                // The message is passed as the body. The view parses that body as JSON, so a plain
                // message string falls back to the Throwable's message, which is the same text.
                getView().showError(new Throwable(response.getMsg()), response.getMsg());
            }
        }, throwable -> {
            // Only HTTP errors carry a server body; other failures (e.g. no network) have none
            String response = "";
            if (throwable instanceof HttpException) {
                HttpException e = (HttpException) throwable;
                try {
                    // The error body's text becomes the JSON that the view reads for its "msg"
                    // field.
                    response = e.response().errorBody().string();
                } catch (IOException ignored) {
                    // Read failed: left empty, so the view shows the HTTP error itself.
                }
            }
            getView().showProgress(false);
            getView().showError(throwable, response);
        }));
    }
}
