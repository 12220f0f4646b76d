/*
 * Fetches a SaldoResponse through DataManagerGlem and passes it to the attached TopUpMvpView.
 * doCheckSaldo turns progress on, runs the request with the SchedulerUtils.ioToMain transformer,
 * and turns progress off again on both success and error before it hands over the data or the
 * Throwable.
 */
package id.taltero.user.features.top_up;

import android.annotation.SuppressLint;

import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;
import id.taltero.user.util.rx.scheduler.SchedulerUtils;

import javax.inject.Inject;

/**
 * The Disposable returned by subscribe is kept with addDisposable, so detachView cancels a reply
 * still on its way.
 */
@SuppressLint("CheckResult")
@ConfigPersistent
public class TopUpPresenter extends BasePresenter<TopUpMvpView> {

  private final DataManagerGlem dataManager;

  @Inject
  public TopUpPresenter(DataManagerGlem dataManager) {
    this.dataManager = dataManager;
  }

  @Override
  public void attachView(TopUpMvpView mvpView) {
    super.attachView(mvpView);
  }

  public void doCheckSaldo() {
    // getView is called right after this line, so a view must be attached before doCheckSaldo
    // runs; checkViewAttached is the guard for that.
    checkViewAttached();
    getView().showProgress(true);
    addDisposable(dataManager.doCheckSaldo()
        .compose(SchedulerUtils.ioToMain())
        .subscribe(response -> {
          getView().showProgress(false);
          getView().showData(response);
        }, error -> {
          getView().showProgress(false);
          getView().showError(error);
        }));
  }
}
