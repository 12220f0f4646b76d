/*
 * Drives the payment screen in two stages. getDetail hands the payment from the launch extras to
 * the view. payBensin sends that payment through the first data manager, and on a true status
 * chains into buyBensin, which records the purchase through the second one. Both requests run
 * through SchedulerUtils.ioToMain, so their results reach the view on the main thread. Every
 * public method calls checkViewAttached first, so a view must be attached before any of them is
 * called.
 */
package id.taltero.user.features.bayar;

import android.annotation.SuppressLint;
import android.os.Bundle;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
@SuppressLint("CheckResult")
public class BayarPresenter extends BasePresenter<BayarMvpView> {
  /**
   * Used here only for doPayGasoline.
   */
  private final DataManagerGlem dataManager;
  /**
   * Used here only for doBuyGasoline.
   */
  private final DataManager dataManagerUser;

  @Inject
  public BayarPresenter(DataManagerGlem dataManager,DataManager dataManagerUser) {
    this.dataManager = dataManager;
    this.dataManagerUser = dataManagerUser;
  }

  /**
   * Adds nothing to the base behaviour.
   */
  @Override public void attachView(BayarMvpView mvpView) {
    super.attachView(mvpView);
  }

  /**
   * Progress is switched on and off within the same call, so the spinner does not outlast
   * showDetail. The payment must be stored under "EXTRA_DATA". A missing key gives null from
   * getParcelable, and that null is passed to showDetail unchanged.
   */
  public void getDetail(Bundle extras) {
    checkViewAttached();
    getView().showProgress(true);
    BayarPost bayarPost = extras.getParcelable("EXTRA_DATA");
    getView().showDetail(bayarPost);
    getView().showProgress(false);
  }

  public void payBensin(BayarPost bayarPost, BuyPost buyPost) {
    checkViewAttached();
    getView().showProgress(true);
    // Progress is hidden on both paths. The purchase is recorded (buyBensin) only when the
    // response status is true.
    dataManager.doPayGasoline(bayarPost)
            .compose(SchedulerUtils.ioToMain())
            .subscribe(response -> {
              getView().showProgress(false);
              if (response.isStatus()) {
                // buyBensin switches progress back on right after the line above hid it, so the
                // spinner stays through both requests.
                buyBensin(buyPost);
              }else {
                getView().showResponse("Gagal");
              }
            }, throwable -> {
              getView().showProgress(false);
              getView().showError(throwable, "pay");
            });
  }

  public void buyBensin(BuyPost buyPost) {
    checkViewAttached();
    getView().showProgress(true);
    // Progress is hidden on both paths. Any error is logged and reports "Gagal" through
    // showResponse, not showError. A null msg throws inside the success handler.
    dataManagerUser.doBuyGasoline(buyPost)
            .compose(SchedulerUtils.ioToMain())
            .subscribe(respone -> {
              getView().showProgress(false);
              if (respone.getMsg().equals("success")) {
                getView().showResponse("Berhasil");
              }else {
                getView().showResponse("Gagal");
              }
            }, throwable -> {
              getView().showProgress(false);
              Timber.e(throwable, "There was a problem recording the purchase");
              getView().showResponse("Gagal");
            });

  }
}
