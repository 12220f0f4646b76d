/*
 * Binds the order-detail screen's views into an OrderDetailActivity and releases them again. The
 * constructor finds each view by layout id inside a source view and stores it on the target. The
 * back image and the confirm button also get debounced click listeners that forward to the
 * target's onClick. unbind() nulls those fields, removes both listeners, and may run only once.
 */
package id.taltero.user.features.order_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as released and makes a second unbind()
   * throw.
   */
  private OrderDetailActivity target;

  /**
   * Both click views are kept here so unbind() can detach their listeners after the target's
   * fields are cleared.
   */
  private View imgBackView;

  private View btnConfirmView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the lookup root, so the layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing id or a view of the wrong class makes these lookups throw, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Further taps are ignored until the main thread has handled the current one, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textGlem = Utils.findRequiredViewAsType(source, R.id.txtGlem, "field 'textGlem'", TextView.class);
    target.textGlemDiscount = Utils.findRequiredViewAsType(source, R.id.txtGlemDiscount, "field 'textGlemDiscount'", TextView.class);
    target.textTransaksi = Utils.findRequiredViewAsType(source, R.id.text_code_transaction, "field 'textTransaksi'", TextView.class);
    target.imageQr = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imageQr'", ImageView.class);
    target.textBoothTitle = Utils.findRequiredViewAsType(source, R.id.text_booth_title, "field 'textBoothTitle'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.btn_confirm, "field 'submit'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The first unbind() nulls target before anything else, so a repeated call fails here instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgBack = null;
    target.textType = null;
    target.textGlem = null;
    target.textGlemDiscount = null;
    target.textTransaksi = null;
    target.imageQr = null;
    target.textBoothTitle = null;
    target.textAddress = null;
    target.submit = null;
    target.errorView = null;
    target.progress = null;

    // Detaching the listeners drops their captured reference to the target, so the views no longer
    // keep the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
