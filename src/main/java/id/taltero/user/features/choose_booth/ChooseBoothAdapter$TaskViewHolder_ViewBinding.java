/*
 * Looks up the title and address text views inside a given item view and writes them into the
 * holder's fields, then nulls those fields again on unbind.
 */
package id.taltero.user.features.choose_booth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.taltero.user.R;

public class ChooseBoothAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as already
   * cleared.
   */
  private ChooseBoothAdapter.TaskViewHolder target;

  @UiThread
  public ChooseBoothAdapter$TaskViewHolder_ViewBinding(ChooseBoothAdapter.TaskViewHolder target,
      View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBoothAdapter.TaskViewHolder target = this.target;
    // A second unbind call throws here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textAddress = null;
  }
}
