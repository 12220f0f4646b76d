/*
 * Connects HomeFragment's view fields and its click handler to views found inside a source view,
 * and undoes this in unbind. The constructor looks up six required views by id and casts them to
 * the field types. It then wires five clickable views to the one onViewClicked method through
 * debouncing listeners. Each clickable view is kept in a field so unbind can clear its listener
 * later. Bindings can be cleared only once.
 */
package id.taltero.user.features.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null value is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  private View view2131361855;

  private View view2131361852;

  private View view2131361854;

  private View view2131361976;

  private View view2131361853;

  /**
   * Binding fails straight away if an id is missing from the source view or the view is of another
   * type. The message names the field or method that needed it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.textBonus = Utils.findRequiredViewAsType(source, R.id.text_bonus, "field 'textBonus'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe'", SwipeRefreshLayout.class);
    // The same local is reused for each clickable view. Its value is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.card_view_top_up, "method 'onViewClicked'");
    view2131361855 = view;
    // A debouncing listener ignores a click that comes before its re-enable step has run, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_buy, "method 'onViewClicked'");
    view2131361852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_pay, "method 'onViewClicked'");
    view2131361854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_discount, "method 'onViewClicked'");
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_otherpayment, "method 'onViewClicked'");
    view2131361853 = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any call to unbind after this one throws rather than
    // clearing again.
    this.target = null;

    target.errorView = null;
    target.progress = null;
    target.textBalance = null;
    target.txtUserName = null;
    target.textBonus = null;
    target.swipe = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // hold the fragment.
    view2131361855.setOnClickListener(null);
    view2131361855 = null;
    view2131361852.setOnClickListener(null);
    view2131361852 = null;
    view2131361854.setOnClickListener(null);
    view2131361854 = null;
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361853.setOnClickListener(null);
    view2131361853 = null;
  }
}
