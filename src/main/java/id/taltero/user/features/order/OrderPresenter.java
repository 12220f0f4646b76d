/*
 * Submits a fuel order and can pay for it through a separate data source before ordering,
 * reporting each outcome to an attached OrderMvpView. payBensin runs the payment and calls
 * doOrderGasoline only when the payment succeeds, so one progress indicator spans both requests.
 * Results reach the view through showResponse or showError with an action tag, "order" or "pay",
 * which tells the view which step they belong to.
 */
package id.taltero.user.features.order;

import android.annotation.SuppressLint;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.post.OrderPost;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

@SuppressLint("CheckResult")
public class OrderPresenter extends BasePresenter<OrderMvpView> {

  private final DataManager dataManager;
  private final DataManagerGlem dataManagerGlem;

  @Inject
  public OrderPresenter(DataManager mDataManager, DataManagerGlem dataManagerGlem) {
    this.dataManager = mDataManager;
      this.dataManagerGlem = dataManagerGlem;
  }

  @Override public void attachView(OrderMvpView mvpView) {
    super.attachView(mvpView);
  }

  @SuppressLint("CheckResult")
  public void doOrderGasoline(OrderPost orderPost) {
    checkViewAttached();
    getView().showProgress(true);
    // The Disposable returned by subscribe is discarded, hence the CheckResult suppression, so
    // nothing here cancels the request; the callbacks call getView() whenever the result arrives.
    dataManager.doOrderGasoline(orderPost)
        .compose(SchedulerUtils.ioToMain())
        .subscribe(respone -> {
            // getMsg() must be non-null; any message other than exactly "success" is reported as a
            // failed order.
            if (respone.getMsg().equals("success")) {
                getView().showProgress(false);
                getView().showResponse("Berhasil", "order");
            } else {
                getView().showProgress(false);
                getView().showResponse("Gagal", "order");
            }
        }, throwable -> {
            getView().showProgress(false);
            getView().showResponse("Gagal", "order");
        });
  }

  public void payBensin(BayarPost bayarPost, OrderPost orderPost) {
      checkViewAttached();
      getView().showProgress(true);
      dataManagerGlem.doPayGasoline(bayarPost)
              .compose(SchedulerUtils.ioToMain())
              .subscribe(response -> {
                  if (response.isStatus()) {
                      // Progress is not hidden here: doOrderGasoline shows it again and hides it
                      // when the order finishes.
                      doOrderGasoline(orderPost);
                  } else {
                      getView().showProgress(false);
                      getView().showResponse("Gagal", "pay");
                  }
              }, throwable -> {
                  getView().showProgress(false);
                  getView().showError(throwable, "pay");
              });
  }
}
