/*
 * Binds RegisterActivity's seven view fields by resource id and wires two listeners: the
 * show-password checkbox forwards to onShowPasswordChecked and the register button to
 * clickRegister. The two views with listeners are kept in view2131361857 and view2131361846 so
 * unbind can detach those listeners after clearing the fields. A lookup throws if an id is missing
 * or has the wrong type, naming the field or method in the message. unbind works once and throws
 * IllegalStateException on a second call.
 */
package id.taltero.user.features.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.taltero.user.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The checkbox view, held so unbind can remove its change listener.
   */
  private View view2131361857;

  /**
   * The register button view, held so unbind can remove its click listener.
   */
  private View view2131361846;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.inpUsername = Utils.findRequiredViewAsType(source, R.id.inp_username, "field 'inpUsername'", EditText.class);
    target.inpPass = Utils.findRequiredViewAsType(source, R.id.inp_pass, "field 'inpPass'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.inpFullName = Utils.findRequiredViewAsType(source, R.id.inp_full_name, "field 'inpFullName'", EditText.class);
    target.inpPhoneNumber = Utils.findRequiredViewAsType(source, R.id.inp_phone_number, "field 'inpPhoneNumber'", EditText.class);
    target.inpEmail = Utils.findRequiredViewAsType(source, R.id.inp_email, "field 'inpEmail'", EditText.class);
    target.inpConfirmPass = Utils.findRequiredViewAsType(source, R.id.inp_confirm_pass, "field 'inpConfirmPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cbx_show_pass, "method 'onShowPasswordChecked'");
    view2131361857 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onShowPasswordChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'clickRegister'");
    view2131361846 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls clickRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inpUsername = null;
    target.inpPass = null;
    target.progressBar = null;
    target.inpFullName = null;
    target.inpPhoneNumber = null;
    target.inpEmail = null;
    target.inpConfirmPass = null;

    ((CompoundButton) view2131361857).setOnCheckedChangeListener(null);
    view2131361857 = null;
    view2131361846.setOnClickListener(null);
    view2131361846 = null;
  }
}
