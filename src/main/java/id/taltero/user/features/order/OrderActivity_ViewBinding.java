/*
 * Binds the order screen's views into an OrderActivity and later releases them. The constructor
 * looks up each view by its layout id inside a source view, casts it, and stores it in a field on
 * the target. The order button and the back image also get debounced click listeners, and both
 * forward to the target's onClick. unbind() reverses this and may run only once, because the
 * cleared target is what marks the bindings as released.
 */
package id.taltero.user.features.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can null the target's fields. unbind() sets it to null, and that null is also
   * the sign that the bindings were already released.
   */
  private OrderActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the same button is also stored in the
   * target's submit field.
   */
  private View btnOrderView;

  /**
   * The back image has a click listener but no field on the target, so this reference is the only
   * way unbind() can reach it.
   */
  private View imgBackView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'nestedScrollView'", NestedScrollView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_booth_title, "field 'textTitle'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textGlem = Utils.findRequiredViewAsType(source, R.id.txtGlem, "field 'textGlem'", TextView.class);
    target.textGlemDiscount = Utils.findRequiredViewAsType(source, R.id.txtGlemDiscount, "field 'textGlemDiscount'", TextView.class);
    target.textCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'textCash'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'radioGroup'", RadioGroup.class);
    target.radioGroupPayment = Utils.findRequiredViewAsType(source, R.id.rg_payment, "field 'radioGroupPayment'", RadioGroup.class);
    target.radioButtonTaltero = Utils.findRequiredViewAsType(source, R.id.taltero_type, "field 'radioButtonTaltero'", RadioButton.class);
    target.radioButtonGmax = Utils.findRequiredViewAsType(source, R.id.gmax_type, "field 'radioButtonGmax'", RadioButton.class);
    target.radioButtonGlem = Utils.findRequiredViewAsType(source, R.id.rbGlem, "field 'radioButtonGlem'", RadioButton.class);
    target.radioButtonCash = Utils.findRequiredViewAsType(source, R.id.rbCash, "field 'radioButtonCash'", RadioButton.class);
    target.editTextQty = Utils.findRequiredViewAsType(source, R.id.text_input_qty, "field 'editTextQty'", EditText.class);
    // Found untyped first so the same View can be cast for the submit field, kept for unbind(),
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.btn_order, "field 'submit'", Button.class);
    btnOrderView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap on the order button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view and tells the order button and back image apart by its
        // id.
        target.onClick(p0);
      }
    });
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit_saldo, "field 'txtLimit'", TextView.class);
    target.limaribu = Utils.findRequiredViewAsType(source, R.id.limaribu, "field 'limaribu'", Button.class);
    target.sepuluhribu = Utils.findRequiredViewAsType(source, R.id.sepuluhribu, "field 'sepuluhribu'", Button.class);
    target.limabelas = Utils.findRequiredViewAsType(source, R.id.limabelas, "field 'limabelas'", Button.class);
    target.duapuluh = Utils.findRequiredViewAsType(source, R.id.duapuluh, "field 'duapuluh'", Button.class);
    target.dualima = Utils.findRequiredViewAsType(source, R.id.dualima, "field 'dualima'", Button.class);
    target.tigapuluh = Utils.findRequiredViewAsType(source, R.id.tigapuluh, "field 'tigapuluh'", Button.class);
    target.tigalima = Utils.findRequiredViewAsType(source, R.id.tigalima, "field 'tigalima'", Button.class);
    target.empatpuluh = Utils.findRequiredViewAsType(source, R.id.empatpuluh, "field 'empatpuluh'", Button.class);
    target.empatlima = Utils.findRequiredViewAsType(source, R.id.empatlima, "field 'empatlima'", Button.class);
    target.limapuluh = Utils.findRequiredViewAsType(source, R.id.limapuluh, "field 'limapuluh'", Button.class);
    // Bound for its click only, yet a missing id still throws, even though no field depends on it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind() throws here because the first one set target to null before clearing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nestedScrollView = null;
    target.textTitle = null;
    target.textAddress = null;
    target.textGlem = null;
    target.textGlemDiscount = null;
    target.textCash = null;
    target.radioGroup = null;
    target.radioGroupPayment = null;
    target.radioButtonTaltero = null;
    target.radioButtonGmax = null;
    target.radioButtonGlem = null;
    target.radioButtonCash = null;
    target.editTextQty = null;
    target.submit = null;
    target.errorView = null;
    target.progress = null;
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

    // Listeners are removed as well as the fields nulled, because each anonymous listener captures
    // the target and would otherwise keep it reachable from the views.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
