/*
 * Links ImageZoomActivity's photoView field to the view with id photo_view and clears that field
 * again on unbind. The one-argument constructor searches from the activity window's decor view.
 */
package id.taltero.user.features.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import id.taltero.user.R;

public class ImageZoomActivity_ViewBinding implements Unbinder {
  private ImageZoomActivity target;

  @UiThread
  public ImageZoomActivity_ViewBinding(ImageZoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageZoomActivity_ViewBinding(ImageZoomActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no photo_view, or if that view is not a PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageZoomActivity target = this.target;
    // unbind works once. After that target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
