/*
 * Callbacks the scan screen's presenter can use to show a result string, toggle progress or report
 * a failure.
 */
package id.taltero.user.features.qrscan_other;

import id.taltero.user.features.base.MvpView;

public interface QrScanOtherMvpView extends MvpView {
    void showResult(String result);
    void showProgress(boolean show);

    void showError(Throwable e);
}
