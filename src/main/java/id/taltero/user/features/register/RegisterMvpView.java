/*
 * Callbacks RegisterPresenter drives: toggling progress, opening the main screen on success,
 * showing toast messages, and reporting errors with the raw server body.
 */
package id.taltero.user.features.register;

import id.taltero.user.features.base.MvpView;

public interface RegisterMvpView extends MvpView {
    void openMain();
    void showResult(String msg);
    void showProgress(boolean show);
    void showError(Throwable e, String response);
}
