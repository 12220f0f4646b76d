/*
 * Feeds the detail screen from the intent extras it is given, with no network call. getDetail
 * reads the payment and order parcelables under the same key strings that OrderDetailActivity
 * writes. It passes them to showDetail and brackets that call with showProgress true and false,
 * all synchronously.
 */
package id.taltero.user.features.order_detail;

import android.os.Bundle;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.post.OrderPost;
import id.taltero.user.features.base.BasePresenter;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailMvpView> {

  private final DataManager dataManager;
  private final DataManagerGlem dataManagerGlem;

  @Inject
  public OrderDetailPresenter(DataManager mDataManager, DataManagerGlem dataManagerGlem) {
    this.dataManager = mDataManager;
      this.dataManagerGlem = dataManagerGlem;
  }

  @Override
  public void attachView(OrderDetailMvpView mvpView) {
    super.attachView(mvpView);
  }

    public void getDetail(Bundle extras) {
        checkViewAttached();
        getView().showProgress(true);
        // getParcelable returns null for a missing key, and showDetail would dereference it; the
        // activity rejects that case before calling.
        BayarPost bayarPost = extras.getParcelable("EXTRA_DATA_BAYAR");
        OrderPost orderPost = extras.getParcelable("EXTRA_DATA_ORDER");
        getView().showDetail(bayarPost, orderPost);
        getView().showProgress(false);
    }
}
