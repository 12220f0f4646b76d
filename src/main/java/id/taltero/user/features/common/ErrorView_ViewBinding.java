/*
 * Binds ErrorView's reload button and error text from a source view, wires a debounced click
 * listener that calls onReloadButtonClick, and undoes both on unbind. The one-argument constructor
 * uses the ErrorView itself as the source, which matches ButterKnife.bind(this) in ErrorView.
 */
package id.taltero.user.features.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.taltero.user.R;

public class ErrorView_ViewBinding implements Unbinder {
  private ErrorView target;

  /**
   * Kept so unbind can remove the click listener from the same button it was set on.
   */
  private View view2131361850;

  @UiThread
  public ErrorView_ViewBinding(ErrorView target) {
    this(target, target);
  }

  @UiThread
  public ErrorView_ViewBinding(final ErrorView target, View source) {
    this.target = target;

    View view;
    // The view is found once, cast to Button for the field, and kept in the local so the listener
    // below goes on the same view.
    target.btnReload = Utils.castView(view = Utils.findRequiredView(source, R.id.button_reload, "field 'btnReload' and method 'onReloadButtonClick'"), R.id.button_reload, "field 'btnReload'", Button.class);
    view2131361850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadButtonClick();
      }
    });
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorView target = this.target;
    // Unbinding twice throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReload = null;
    target.textError = null;

    view2131361850.setOnClickListener(null);
    view2131361850 = null;
  }
}
