/*
 * Assigns StatisticView's nameText and statProgress fields from its child views text_name and
 * progress_stat, and nulls them on unbind. The single-argument constructor passes the view itself
 * as the search root, because StatisticView is its own container.
 */
package id.taltero.user.features.detail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.taltero.user.R;

public class StatisticView_ViewBinding implements Unbinder {
  private StatisticView target;

  @UiThread
  public StatisticView_ViewBinding(StatisticView target) {
    this(target, target);
  }

  @UiThread
  public StatisticView_ViewBinding(StatisticView target, View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'nameText'", TextView.class);
    target.statProgress = Utils.findRequiredViewAsType(source, R.id.progress_stat, "field 'statProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticView target = this.target;
    // unbind may run only once. A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.statProgress = null;
  }
}
