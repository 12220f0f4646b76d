/*
 * Shows the user's reward balance: liters available, liters used and progress toward the next
 * liter. onCreate registers the activity as the error view's retry listener and asks
 * DetailRewardPresenter for data. The presenter then calls showProgress, followed by showResult or
 * showError. The latest result is kept in rewardResult so the redeem click can check the available
 * amount. The redeem, buy and back actions open ChooseBoothActivity or MainActivity and finish
 * this screen.
 */
package id.taltero.user.features.detail_reward;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.response.RewardResult;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.choose_booth.ChooseBoothActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.ViewUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailRewardActivity extends BaseActivity implements DetailRewardMvpView, ErrorView.ErrorListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout)
    NestedScrollView nestedScrollView;
    @BindView(R.id.text_available)
    TextView textAvailable;
    @BindView(R.id.text_used)
    TextView textUsed;
    @BindView(R.id.button_redeem)
    Button buttonRedeem;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_bbm)
    ProgressBar progressBbm;
    @BindView(R.id.text_progress)
    TextView textProgress;
    @BindView(R.id.img_back)
    ImageView imageBack;
    @BindView(R.id.img_info)
    ImageView imageInfo;
    @BindView(R.id.image_indicator)
    ImageView imageIndicator;
    /**
     * Starts as an empty RewardResult, so onViewClicked has an object to read even before
     * showResult has run.
     */
    RewardResult rewardResult = new RewardResult();
    @Inject
    DetailRewardPresenter detailRewardPresenter;

    /**
     * Starts the screen with no extras; all data comes from the presenter.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, DetailRewardActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_detail_reward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, which this code relies on to have bound errorView
        // and injected the presenter.
        errorView.setErrorListener(this);
        detailRewardPresenter.getReward();
        ViewUtil.setMixpanel(this);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        detailRewardPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        detailRewardPresenter.detachView();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void showResult(RewardResult rewardResult) {
        this.rewardResult = rewardResult;
        nestedScrollView.setVisibility(View.VISIBLE);
        // The indicator picks an image by band. 0 uses empt. 1–20 uses two, 21–40 fourty, 41–60
        // sixty and 61–80 eighty. Anything else, including values above 80 and negatives, uses
        // full. For example, 35 shows fourty.
        int availableBonus = rewardResult.getAvailable();
        Timber.d(""+rewardResult.getTotal());
        textAvailable.setText(""+rewardResult.getAvailable());
        if (availableBonus == 0){
            imageIndicator.setImageResource(R.mipmap.empt);
        }else if (availableBonus>0 && availableBonus<=20){
            imageIndicator.setImageResource(R.mipmap.two);
        }else if (availableBonus>20 && availableBonus<=40){
            imageIndicator.setImageResource(R.mipmap.fourty);
        }else if (availableBonus>40 && availableBonus<=60){
            imageIndicator.setImageResource(R.mipmap.sixty);
        }else if (availableBonus>60 && availableBonus<=80){
            imageIndicator.setImageResource(R.mipmap.eighty);
        }else {
            imageIndicator.setImageResource(R.mipmap.full);
        }
        // %.0f rounds to a whole number, so 12.6 used liters shows as "13 liter".
        textUsed.setText(String.format("%.0f liter",rewardResult.getUsed()));
        // The cast truncates instead of rounding, so a progress of 45.9 displays as "45%" and
        // fills the bar to 45.
        textProgress.setText((int) rewardResult.getProgress()+"%");
        // The animated setProgress overload exists only from API level 24 (N) onward.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBbm.setProgress((int) rewardResult.getProgress(),true);
        } else {
            progressBbm.setProgress((int) rewardResult.getProgress());
            // For API 23 and below use setProgress directly
        }

    }

    @Override
    public void showProgress(boolean isShow) {
        // The error view is hidden both when loading starts and when it ends, so a retry clears an
        // earlier error.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(isShow? View.VISIBLE : View.GONE);

    }

    @Override
    public void showError(Throwable e) {
        // The content is hidden and the throwable's message appears as a toast. The error view
        // always shows the same fixed no-connection text, whatever the error.
        nestedScrollView.setVisibility(View.GONE);
        showToast(e.getMessage());
        errorView.setVisibility(View.VISIBLE);
        errorView.show("Tidak ada koneksi internet");
    }

    @OnClick({R.id.button_redeem, R.id.button_buy_gasoline,R.id.img_info,R.id.img_back})
    public void onViewClicked(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        switch (view.getId()) {
            case R.id.button_redeem:
                // Redeem needs at least 2 available. With 1, a dialog explains the 2-liter rule
                // and the screen stays. With 2 or more, booth selection opens. This path does not
                // write KEY_REWARD.
                if (rewardResult.getAvailable()<2){
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage("Bonus yang bisa diambil minimal dan maksimal 2 liter per transaksi");
                    builder.setPositiveButton("Ya", (dialog, which) -> dialog.dismiss());
                    // The result of create() is discarded; show() builds its own dialog and
                    // displays it.
                    builder.create();
                    builder.show();
                }else {
                    ChooseBoothActivity.start(this);
                    finish();
                }
                break;
            case R.id.button_buy_gasoline:
                // Buying normally stores false under KEY_REWARD before booth selection opens.
                // Redeem leaves that key unchanged.
                Hawk.put(Constants.Key.KEY_REWARD,false);
                ChooseBoothActivity.start(this);
                finish();
                break;
            case R.id.img_info:
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setMessage("-Bonus yang dapat digunakan minimal dan maksimal 2 liter saja.\n\n" +
                        "-Bonus didapatkan dari transaksi yang pembayarannya dilakukan dengan GLEM bukan cash.\n\n" +
                        "-Setelah progress mencapai 100% , maka akan otomatis berubah menjadi 1 liter dan progress akan di reset kembali menjadi 0%.\n");
                builder.setPositiveButton("Ya", (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.img_back:
                MainActivity.start(this);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is opened explicitly, so back always
        // returns to the main screen.
        super.onBackPressed();
        MainActivity.start(this);
        finish();
    }

    /**
     * Retry from the error view repeats the same presenter request as onCreate.
     */
    @Override
    public void onReloadData() {
        detailRewardPresenter.getReward();
    }
}
