/*
 * Shows the user's account number from a SaldoResponse with top-up instructions. The number comes
 * from the Hawk cache under Constants.Key.KEY_VA or else from TopUpPresenter.doCheckSaldo, whose
 * reply comes back through showData and is written to that cache. The presenter is injected in
 * inject and tied to this view by the attachView and detachPresenter overrides. Both ways out open
 * MainActivity.
 */
package id.taltero.user.features.top_up;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.injection.component.ActivityComponent;

import javax.inject.Inject;

public class TopUpActivity extends BaseActivity implements TopUpMvpView {

  @Inject TopUpPresenter topUpPresenter;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.img_back) ImageView imgBack;
  @BindView(R.id.text_info) TextView textInfo;

  /**
   * Builds an explicit Intent with no extras, because onCreate reads nothing from the Intent.
   */
  public static Intent getStartIntent(Context context) {
    return new Intent(context, TopUpActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // textInfo is used right after this call, so the layout and bindings must already be in place
    // once super.onCreate returns, or setText would throw NullPointerException.
    super.onCreate(savedInstanceState);
    // The number shown first comes from the cached SaldoResponse; with none cached yet, the
    // presenter asks for it. showData replaces the text whenever the presenter delivers a response.
    SaldoResponse saldo = Hawk.get(Constants.Key.KEY_VA);
    if (saldo != null) {
      textInfo.setText("Top Up di Booth terdekat dengan menunjukkan no akun ini " + saldo.getVa() + "\n\nTop Up di bank akan segera hadir");
    } else {
      topUpPresenter.doCheckSaldo();
    }
  }

  @OnClick(R.id.img_back)
  public void onImageBackClicked() {
    // Opens MainActivity and then finishes this screen; onBackPressed does the same, so the
    // toolbar arrow and the system back key lead to the same place.
    MainActivity.start(this);
    finish();
  }

  @Override
  protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_top_up;
  }

  @Override
  protected void attachView() {
    topUpPresenter.attachView(this);
  }

  @Override
  protected void detachPresenter() {
    topUpPresenter.detachView();
  }

  @Override
  public void showData(SaldoResponse data) {
    // A null reply leaves both the text and the cache unchanged.
    if (data != null) {
      // Caching the reply means the next time this screen opens, onCreate takes the cached branch
      // and sends no request.
      Hawk.put(Constants.Key.KEY_VA, data);
      textInfo.setText("Top Up di Booth terdekat dengan menunjukkan no akun ini " + data.getVa() + "\n\nTop Up di Bank akan segera hadir");
    }
  }

  @Override
  public void showProgress(boolean isShow) {

  }

  @Override
  public void showError(Throwable throwable) {

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    MainActivity.start(this);
    finish();
  }
}
