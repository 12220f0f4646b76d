/*
 * Finds the booth screen's container, list, error view and progress bar under the given root and
 * stores them in the activity's fields. Each lookup throws if its id is missing or the view has
 * another class. unbind nulls the fields and may run only once.
 */
package id.taltero.user.features.choose_booth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class ChooseBoothActivity_ViewBinding implements Unbinder {
  private ChooseBoothActivity target;

  @UiThread
  public ChooseBoothActivity_ViewBinding(ChooseBoothActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBoothActivity_ViewBinding(ChooseBoothActivity target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_booth, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBoothActivity target = this.target;
    // The first unbind cleared target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null, and any code that uses them after unbind
    // fails.
    target.linearLayout = null;
    target.recyclerView = null;
    target.errorView = null;
    target.progress = null;
  }
}
