/*
 * Binds every view field of DetailActivity to its view in a source tree and nulls them all on
 * unbind. The one-argument constructor searches the window's decor view. Only the QR image also
 * gets a debounced click listener that calls onViewClicked, and its reference is kept so unbind
 * can detach that listener. Each lookup is required: a missing view or a view of the wrong type
 * throws during binding, before the later fields are set.
 */
package id.taltero.user.features.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View view2131361940;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // The decor view holds the whole window content, so every id in the activity's layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textQty = Utils.findRequiredViewAsType(source, R.id.text_qty, "field 'textQty'", TextView.class);
    target.textCodeTransaction = Utils.findRequiredViewAsType(source, R.id.text_code_transaction, "field 'textCodeTransaction'", TextView.class);
    // Found once as a plain View, so the same reference serves both the ImageView cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_qr_code, "field 'imgQrCode' and method 'onViewClicked'");
    target.imgQrCode = Utils.castView(view, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    view2131361940 = view;
    // Debouncing ignores a tap that follows right after another one, so a double tap does not open
    // the zoom screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textTotalTransaction = Utils.findRequiredViewAsType(source, R.id.text_total_transaction, "field 'textTotalTransaction'", TextView.class);
    target.textDetail = Utils.findRequiredViewAsType(source, R.id.text_detail, "field 'textDetail'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // Calling unbind a second time throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.progress = null;
    target.toolbar = null;
    target.textType = null;
    target.textQty = null;
    target.textCodeTransaction = null;
    target.imgQrCode = null;
    target.textTotalTransaction = null;
    target.textDetail = null;
    target.textStatus = null;
    target.layoutDetail = null;

    // Removing the listener from the stored view stops it from calling back into the activity
    // after unbind.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
  }
}
