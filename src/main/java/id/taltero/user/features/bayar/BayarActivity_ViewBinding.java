/*
 * Binds the payment screen's views into a BayarActivity's fields and sets the pay button to call
 * the activity's onViewClicked. The constructor looks up each view by id under the given root and
 * casts it to the field's class. Utils.findRequiredViewAsType throws if the id is absent or the
 * view has another class, so the layout and the fields must stay in step. unbind reverses both
 * steps: it nulls every field and removes the click listener. It may run only once per binding,
 * because the first call clears target.
 */
package id.taltero.user.features.bayar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class BayarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings are already cleared, and
   * unbind uses that to refuse a second call.
   */
  private BayarActivity target;

  /**
   * Kept only so unbind can take back the click listener it set on the pay button.
   */
  private View btnPayView;

  @UiThread
  public BayarActivity_ViewBinding(BayarActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BayarActivity_ViewBinding(final BayarActivity target, View source) {
    this.target = target;

    View view;
    // The id finds the view. The quoted text is used only to name the field in the exception
    // thrown when the view is missing or has the wrong class.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'",
        ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'",
        ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'",
        RadioGroup.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'",
        TextView.class);
    target.textCodeTransaction = Utils.findRequiredViewAsType(source, R.id.text_code_transaction, "field 'textCodeTransaction'",
        TextView.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'",
        LinearLayout.class);
    target.qtyBalance = Utils.findRequiredViewAsType(source, R.id.qty_balance, "field 'qtyBalance'",
        EditText.class);
    target.rbTaltero = Utils.findRequiredViewAsType(source, R.id.taltero_type, "field 'rbTaltero'",
        RadioButton.class);
    target.rbGmax = Utils.findRequiredViewAsType(source, R.id.gmax_type, "field 'rbGmax'",
        RadioButton.class);
    target.rbGlem = Utils.findRequiredViewAsType(source, R.id.rbGlem, "field 'rbGlem'",
        RadioButton.class);
    target.rbCash = Utils.findRequiredViewAsType(source, R.id.rbCash, "field 'rbCash'",
        RadioButton.class);
    target.txtGlem = Utils.findRequiredViewAsType(source, R.id.txtGlem, "field 'txtGlem'",
        TextView.class);
    target.txtGlemDiscount = Utils.findRequiredViewAsType(source, R.id.txtGlemDiscount, "field 'txtGlemDiscount'",
        TextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'",
        TextView.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit_saldo, "field 'txtLimit'",
        TextView.class);
    // The ten amount buttons are only stored in fields; no listener is attached to them here.
    target.limaribu = Utils.findRequiredViewAsType(source, R.id.limaribu, "field 'limaribu'",
        Button.class);
    target.sepuluhribu = Utils.findRequiredViewAsType(source, R.id.sepuluhribu, "field 'sepuluhribu'",
        Button.class);
    target.limabelas = Utils.findRequiredViewAsType(source, R.id.limabelas, "field 'limabelas'",
        Button.class);
    target.duapuluh = Utils.findRequiredViewAsType(source, R.id.duapuluh, "field 'duapuluh'",
        Button.class);
    target.dualima = Utils.findRequiredViewAsType(source, R.id.dualima, "field 'dualima'",
        Button.class);
    target.tigapuluh = Utils.findRequiredViewAsType(source, R.id.tigapuluh, "field 'tigapuluh'",
        Button.class);
    target.tigalima = Utils.findRequiredViewAsType(source, R.id.tigalima, "field 'tigalima'",
        Button.class);
    target.empatpuluh = Utils.findRequiredViewAsType(source, R.id.empatpuluh, "field 'empatpuluh'",
        Button.class);
    target.empatlima = Utils.findRequiredViewAsType(source, R.id.empatlima, "field 'empatlima'",
        Button.class);
    target.limapuluh = Utils.findRequiredViewAsType(source, R.id.limapuluh, "field 'limapuluh'",
        Button.class);
    // The untyped lookup is enough here because only setOnClickListener, a View method, is needed,
    // and the quoted text names the handler in any exception.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled on the main thread, so a quick double tap on pay runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener reaches the activity through the captured final parameter, not the field,
        // so clearing this.target does not stop it; only the removal in unbind does.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BayarActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, and any of its code that
    // reads these fields later gets null.
    target.errorView = null;
    target.progress = null;
    target.toolbar = null;
    target.rgType = null;
    target.textAmount = null;
    target.textCodeTransaction = null;
    target.layoutDetail = null;
    target.qtyBalance = null;
    target.rbTaltero = null;
    target.rbGmax = null;
    target.rbGlem = null;
    target.rbCash = null;
    target.txtGlem = null;
    target.txtGlemDiscount = null;
    target.txtCash = null;
    target.txtLimit = null;
    target.limaribu = null;
    target.sepuluhribu = null;
    target.limabelas = null;
    target.duapuluh = null;
    target.dualima = null;
    target.tigapuluh = null;
    target.tigalima = null;
    target.empatpuluh = null;
    target.empatlima = null;
    target.limapuluh = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captured
    // the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
