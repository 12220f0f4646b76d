/*
 * View methods a presenter can call: open main, toggle progress, show an error.
 */
package id.taltero.user.features.login;

import id.taltero.user.features.base.MvpView;

public interface LoginMvpView extends MvpView {
    void openMain();
    void showProgress(boolean show);
    void showError(Throwable e, String response);
}
