/*
 * Binds the activity's five view fields by resource id, from the window's decor view or from a
 * given root, and clears them again on unbind. Each lookup uses findRequiredViewAsType, which
 * throws if the id is missing or the view has the wrong type, naming the field in the message.
 * unbind may run only once; a second call throws IllegalStateException because target has already
 * been cleared.
 */
package id.taltero.user.features.qrscan_other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import id.taltero.user.R;
import id.taltero.user.features.common.ErrorView;

public class QrScanOtherActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it serves as the guard against clearing twice.
   */
  private QrScanOtherActivity target;

  @UiThread
  public QrScanOtherActivity_ViewBinding(QrScanOtherActivity target) {
    // Searches the whole window, so views anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrScanOtherActivity_ViewBinding(QrScanOtherActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qr_code_reader, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'errorView'", ErrorView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrScanOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.qrCodeReaderView = null;
    target.errorView = null;
    target.progress = null;
    target.btnConfirm = null;
  }
}
