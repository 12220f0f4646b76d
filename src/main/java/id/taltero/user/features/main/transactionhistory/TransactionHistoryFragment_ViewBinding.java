/*
 * ButterKnife binding for TransactionHistoryFragment: the constructor finds recycler_view,
 * view_error and progress in the inflated view and stores them in the fragment, and unbind sets
 * those fields back to null.
 */
package id.taltero.user.features.main.transactionhistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {
  private TransactionHistoryFragment target;

  @UiThread
  public TransactionHistoryFragment_ViewBinding(TransactionHistoryFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionHistoryFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
    target.progress = null;
  }
}
