/*
 * Connects DetailRewardActivity's bound fields and click handlers to its layout. The constructor
 * looks up each required view and casts it to the field's type. For the four clickable views it
 * also installs a debouncing listener that forwards to onViewClicked and keeps those views in
 * fields. unbind reverses this: it nulls the activity's fields, removes the four listeners, drops
 * the stored views and refuses a second call.
 */
package id.taltero.user.features.detail_reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class DetailRewardActivity_ViewBinding implements Unbinder {
  private DetailRewardActivity target;

  /**
   * These four references exist only so unbind can detach their listeners. button_buy_gasoline has
   * no activity field, so its view is held only here.
   */
  private View buttonRedeemView;

  private View imageBackView;

  private View imageInfoView;

  private View buttonBuyGasolineView;

  @UiThread
  public DetailRewardActivity_ViewBinding(DetailRewardActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailRewardActivity_ViewBinding(final DetailRewardActivity target, View source) {
    this.target = target;

    // The same local is reused for each clickable lookup before that view is stored in its own
    // field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'nestedScrollView'", NestedScrollView.class);
    target.textAvailable = Utils.findRequiredViewAsType(source, R.id.text_available, "field 'textAvailable'", TextView.class);
    target.textUsed = Utils.findRequiredViewAsType(source, R.id.text_used, "field 'textUsed'", TextView.class);
    // Lookup and cast are separate so the untyped view can also receive a listener. The message
    // names both the field and the method, so a missing view says which binding failed.
    view = Utils.findRequiredView(source, R.id.button_redeem, "field 'buttonRedeem' and method 'onViewClicked'");
    target.buttonRedeem = Utils.castView(view, R.id.button_redeem, "field 'buttonRedeem'", Button.class);
    buttonRedeemView = view;
    // The debouncing listener drops rapid repeated taps, so onViewClicked does not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked switches on its id to pick the action.
        target.onViewClicked(p0);
      }
    });
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressBbm = Utils.findRequiredViewAsType(source, R.id.progress_bbm, "field 'progressBbm'", ProgressBar.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.img_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_info, "field 'imageInfo' and method 'onViewClicked'");
    target.imageInfo = Utils.castView(view, R.id.img_info, "field 'imageInfo'", ImageView.class);
    imageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageIndicator = Utils.findRequiredViewAsType(source, R.id.image_indicator, "field 'imageIndicator'", ImageView.class);
    // This view binds only a method, so no target field is assigned and the message names only
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.button_buy_gasoline, "method 'onViewClicked'");
    buttonBuyGasolineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailRewardActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nestedScrollView = null;
    target.textAvailable = null;
    target.textUsed = null;
    target.buttonRedeem = null;
    target.errorView = null;
    target.progress = null;
    target.progressBbm = null;
    target.textProgress = null;
    target.imageBack = null;
    target.imageInfo = null;
    target.imageIndicator = null;

    // These stored views are always set by the constructor, so listener removal cannot meet null
    // on the first unbind.
    buttonRedeemView.setOnClickListener(null);
    buttonRedeemView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageInfoView.setOnClickListener(null);
    imageInfoView = null;
    buttonBuyGasolineView.setOnClickListener(null);
    buttonBuyGasolineView = null;
  }
}
