/*
 * ButterKnife binding for TransactionHistoryAdapter.TaskViewHolder: the constructor finds the
 * card, title, description and time views in a row and stores them in the holder's fields, which
 * onBind then writes to. unbind sets those fields back to null.
 */
package id.taltero.user.features.main.transactionhistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.taltero.user.R;

public class TransactionHistoryAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  private TransactionHistoryAdapter.TaskViewHolder target;

  @UiThread
  public TransactionHistoryAdapter$TaskViewHolder_ViewBinding(TransactionHistoryAdapter.TaskViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'cardView'", CardView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'titleText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'descText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'timeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionHistoryAdapter.TaskViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.titleText = null;
    target.descText = null;
    target.timeText = null;
  }
}
