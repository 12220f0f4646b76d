/*
 * Callbacks the scan presenter uses to drive the screen: results, errors and progress.
 */
package id.taltero.user.features.qrscan;

import id.taltero.user.features.base.MvpView;

public interface QrScanMvpView extends MvpView {
    void showResult(String result);

    void showError(Throwable throwable);

    void showProgress(boolean show);

}
