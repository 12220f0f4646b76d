/*
 * Binds OrderPayActivity's @BindView fields and its pay button click to views found under a source
 * view, and undoes both in unbind. The one-argument constructor uses the window's decor view, so
 * it must run after the activity's layout is set. Every lookup is required, so a missing id or a
 * view of the wrong type makes ButterKnife throw during binding instead of leaving a null field.
 */
package id.taltero.user.features.order_pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses the null to detect a second call.
   */
  private OrderPayActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View btnPayView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.menuItem = Utils.findRequiredViewAsType(source, R.id.menu_item, "field 'menuItem'", MaterialSpinner.class);
    target.qtyText = Utils.findRequiredViewAsType(source, R.id.qty_text, "field 'qtyText'", EditText.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'total'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.txt_limit_saldo, "field 'limit'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_payment, "field 'rgType'", RadioGroup.class);
    target.rbGlem = Utils.findRequiredViewAsType(source, R.id.rbGlem, "field 'rbGlem'", RadioButton.class);
    target.rbCash = Utils.findRequiredViewAsType(source, R.id.rbCash, "field 'rbCash'", RadioButton.class);
    target.txtGlem = Utils.findRequiredViewAsType(source, R.id.txtGlem, "field 'txtGlem'", TextView.class);
    target.txtGlemDiscount = Utils.findRequiredViewAsType(source, R.id.txtGlemDiscount, "field 'txtGlemDiscount'", TextView.class);
    // The string names the handler only for the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the main thread. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // Unbinding works only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled, so the activity stops holding references to its views after
    // unbind.
    target.toolbar = null;
    target.menuItem = null;
    target.qtyText = null;
    target.total = null;
    target.limit = null;
    target.errorView = null;
    target.progress = null;
    target.rgType = null;
    target.rbGlem = null;
    target.rbCash = null;
    target.txtGlem = null;
    target.txtGlemDiscount = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
