/*
 * Transaction history list for one status value. onViewReady wires the RecyclerView to the
 * injected adapter, subscribes to row clicks, reads the status from the arguments and requests
 * page 1. The presenter answers through TransactionHistoryMvpView: showProgress toggles the
 * spinner, showData filters rows by status into the adapter, and showError shows a fixed message.
 * ErrorView reloads arrive at onReloadData.
 */
package id.taltero.user.features.main.transactionhistory;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.R;
import id.taltero.user.data.model.response.TransactionHistory;
import id.taltero.user.features.base.BaseFragment;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.detail.DetailActivity;
import id.taltero.user.features.login.LoginActivity;
import id.taltero.user.injection.component.FragmentComponent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TransactionHistoryFragment extends BaseFragment implements TransactionHistoryMvpView, ErrorView.ErrorListener {

    /**
     * The type passed here becomes the status that showData filters on; a fragment created without
     * it fails in onViewReady.
     */
    public static TransactionHistoryFragment newInstance(String type) {
        Bundle args = new Bundle();
        TransactionHistoryFragment transactionHistoryFragment = new TransactionHistoryFragment();
        args.putString(ARG_KEY_STATUS, type);
        transactionHistoryFragment.setArguments(args);
        return transactionHistoryFragment;
    }

    private static final String ARG_KEY_STATUS = "KEY_TYPE";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.view_error)
    ErrorView errorView;

    @BindView(R.id.progress)
    ProgressBar progress;

    @Inject
    TransactionHistoryAdapter taskAdapter;

    @Inject
    TransactionHistoryPresenter transactionHistoryPresenter;

    private String status;

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        // The adapter is set and its click stream subscribed before any data is requested, so the
        // first result has somewhere to go.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(taskAdapter);
        itemClicked();
        // The status check comes before the request, so no fetch runs for a fragment without a
        // status value.
        status = getArguments().getString(ARG_KEY_STATUS);
        if (status == null) {
            throw new IllegalArgumentException("Task History must have a status value");
        }
        errorView.setErrorListener(this);
        transactionHistoryPresenter.getTransaction(1);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void attachView() {
        transactionHistoryPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        transactionHistoryPresenter.detachView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_transaction;
    }

    /**
     * Only the rows of this fragment's status are shown. The adapter is updated before the empty
     * check, so an empty result also clears the old rows.
     * A non-empty result does not hide errorView itself. It relies on the earlier showProgress
     * calls, which do.
     */
    @Override
    public void showData(List<TransactionHistory> data) {
        List<TransactionHistory> shown = new ArrayList<>();
        for (TransactionHistory transactionHistory : data) {
            // status is non-null here because of the check in onViewReady; items with another or a
            // null status are dropped, so statuses A, B, A under status A give two rows.
            if (status.equals(transactionHistory.getStatus())) shown.add(transactionHistory);
        }
        taskAdapter.setData(shown);
        if (shown.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.showNoData("Tidak ada data");
        }
    }

    @Override
    public void showProgress(boolean active) {
        // Every call, on or off, hides the error view, which is how a new request or result clears
        // an earlier error or empty message.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable e, String errorMessage) {
        // Both arguments are ignored; the same fixed message is shown for any failure.
        errorView.hide();
        errorView.setVisibility(View.VISIBLE);
        errorView.show("Tidak ada koneksi internet");
    }

    private void itemClicked() {
        // Each click opens DetailActivity for the clicked item; the subscription goes to the
        // presenter's addDisposable, the same path the presenter's own fetch subscription takes.
        Disposable disposable = taskAdapter
                .getItemClick()
                .subscribe(
                        taskHistory -> startActivity(DetailActivity.getStartIntent(getContext(), taskHistory)),
                        throwable -> {
                            Timber.e(throwable, "Item click failed");
                            Toast.makeText(getContext(), R.string.error_something_bad_happened,
                                    Toast.LENGTH_LONG).show();
                        });
        transactionHistoryPresenter.addDisposable(disposable);
    }

    @Override
    public void onReloadData() {
        // Refetches the first page; the presenter's showProgress(true) hides the error view before
        // the new result arrives.
        transactionHistoryPresenter.getTransaction(1);
    }

    /**
     * On confirm the dialog closes, all Hawk storage is deleted, LoginActivity starts and the host
     * activity finishes; the cast requires the context to be an Activity.
     */
    void showDialogLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("G-Lite");
        builder.setCancelable(false);
        builder.setMessage("Sesi anda telah habis , silahkan login kembali");
        builder.setPositiveButton("Ya",
                (dialog, which) -> {
                    dialog.dismiss();
                    Hawk.deleteAll();
                    LoginActivity.start(getContext());
                    ((Activity) getContext()).finish();
        });
        builder.create().show();
    }

}
