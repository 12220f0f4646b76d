/*
 * Presenter of the detail screen: it takes the TransactionHistory that arrived in the extras and
 * gives it to the view unchanged, without any network call.
 */
package id.taltero.user.features.detail;

import android.os.Bundle;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.model.response.TransactionHistory;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;

import javax.inject.Inject;

@ConfigPersistent
public class DetailPresenter extends BasePresenter<DetailMvpView> {

    private final DataManager dataManager;

    @Inject
    public DetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The transaction travels in the extras under DetailActivity.EXTRA_DATA.
     */
    public void getDetail(Bundle extras) {
        // Throws MvpViewNotAttachedException if called before attachView or after detachView.
        checkViewAttached();
        // A missing key yields null, which is passed on to showDetail as is; a null extras Bundle
        // throws here instead.
        TransactionHistory transactionHistory = extras.getParcelable(DetailActivity.EXTRA_DATA);
        getView().showDetail(transactionHistory);
    }
}
