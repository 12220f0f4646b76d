/*
 * Callbacks the choose-booth presenter drives: booth list display, purchase result text, a
 * progress toggle, error display and a return to login.
 */
package id.taltero.user.features.choose_booth;

import id.taltero.user.data.model.response.BoothResult;
import id.taltero.user.features.base.MvpView;

import java.util.List;

public interface ChooseBoothMvpView extends MvpView {

    void showData(List<BoothResult> boothList);

    void showResponse(String response);

    void showProgress(boolean show);

    void showError(Throwable t);

    void kickToLogin();
}
