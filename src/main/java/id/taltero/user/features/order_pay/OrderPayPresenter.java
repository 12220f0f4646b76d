/*
 * Sends a payment through DataManagerGlem and reports the outcome to the attached view. Every
 * outcome first turns progress off, then calls showResponse with "Berhasil" or "Gagal"; on failure
 * the error itself is also passed to the view.
 */
package id.taltero.user.features.order_pay;

import android.annotation.SuppressLint;

import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

public class OrderPayPresenter extends BasePresenter<OrderPayMvpView> {
    private final DataManagerGlem dataManagerGlem;

    @Inject
    public OrderPayPresenter(DataManagerGlem dataManagerGlem) {
        this.dataManagerGlem = dataManagerGlem;
    }

    @Override
    public void attachView(OrderPayMvpView mvpView) {
        super.attachView(mvpView);
    }

    @SuppressLint("CheckResult")
    public void doPay(BayarPost post) {
        checkViewAttached();
        // doPay depends on an attached view, because getView() is used here and again inside both
        // callbacks.
        getView().showProgress(true);
        dataManagerGlem.doPayAll(post)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(response->{
                    getView().showProgress(false);
                    // The response's status flag alone picks the result string.
                    if (response.isStatus()) {
                        getView().showResponse("Berhasil");
                    } else {
                        getView().showResponse("Gagal");
                    }
                }, e->{
                    // On failure the view gets the throwable and then "Gagal", so the screen shows
                    // a toast and the top-up prompt.
                    getView().showProgress(false);
                    getView().showError(e);
                    getView().showResponse("Gagal");
                });
    }
}
