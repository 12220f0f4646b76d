/*
 * Shows the home screen's greeting, balance and fuel bonus, and opens other screens when a card is
 * tapped. On view ready it fills the name and credit from the login stored in Hawk, then asks the
 * presenter for saldo and reward. A saldo reply is stored under KEY_VA and starts a profile fetch.
 * The profile list is stored under KEY_PROFILE, and each profile gets a checkVa call with the
 * stored VA. A first false VA result fetches the profiles one more time. Every card tap stores a
 * KEY_REWARD flag before it starts the next screen.
 */
package id.taltero.user.features.main.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.novoda.merlin.Merlin;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.ProfileResult;
import id.taltero.user.data.model.response.RewardResult;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.data.model.response.VaRespone;
import id.taltero.user.features.base.BaseFragment;
import id.taltero.user.features.choose_booth.ChooseBoothActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.detail_reward.DetailRewardActivity;
import id.taltero.user.features.qrscan.QrScanActivity;
import id.taltero.user.features.qrscan_other.QrScanOtherActivity;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.injection.component.FragmentComponent;
import id.taltero.user.util.ViewUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as the error view's listener, so a reload from the error view
 * comes back through onReloadData.
 */
public class HomeFragment extends BaseFragment implements HomeMvpView, ErrorView.ErrorListener {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.text_bonus)
    TextView textBonus;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe;

    /**
     * Starts empty in onViewReady and is then replaced by the list from showDataProfile.
     */
    List<ProfileResult> profiles;
    @Inject HomePresenter homePresenter;
    @BindView(R.id.view_error)
    ErrorView errorView;

    /**
     * Read in onViewReady and dereferenced at once, so a login must already be stored under
     * KEY_USER before this screen is shown.
     */
    LoginResponse userData;
    Merlin merlin;
    /**
     * Starts false and is set true on the first false VA result. Nothing in this class clears it,
     * so one fragment instance fetches the profiles again at most once.
     */
    boolean vaRetried;
    /**
     * Holds the delayed spinner stops posted by pull-to-refresh, so they can all be dropped
     * together.
     */
    final Handler refreshHandler = new Handler();

    public static HomeFragment newInstance(){
        HomeFragment homeFragment = new HomeFragment();
        // The bundle is empty; no arguments are read back anywhere in this class.
        Bundle args = new Bundle();

        homeFragment.setArguments(args);
        return homeFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        profiles = new ArrayList<>();
        errorView.setErrorListener(this);
        userData = Hawk.get(Constants.Key.KEY_USER);
        // The stored credit is shown as a plain number until showData replaces it with the
        // formatted saldo.
        txtUserName.setText(getString(R.string.hello_user, userData.getUser()));
        textBalance.setText(String.valueOf(userData.getCredit()));
        // Saldo and reward are requested separately and may reply in either order, and both switch
        // the same progress bar.
        homePresenter.doCheckSaldo();
        homePresenter.getReward();

        swipe.setColorSchemeResources(R.color.primary_dark, R.color.primary, R.color.primary);
        swipe.setOnRefreshListener(() -> {
            // The balance text is reset to a placeholder while the fresh saldo is loading.
            textBalance.setText("Rp. 0");
            homePresenter.doCheckSaldo();
            homePresenter.getReward();

            // The spinner stops after a fixed 2000 ms, not when the requests finish, so it can
            // stop before the data arrives or after it. onDestroyView drops a stop still pending.
            refreshHandler.postDelayed(() -> swipe.setRefreshing(false), 2000);
        });
    }

    @Override
    protected void attachView() {
        homePresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        homePresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every callback and message queued on this handler, not only one.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void showData(SaldoResponse data) {
        if (data != null){
            // The whole response is stored before getProfile is called, so showDataProfile can
            // read the VA back when the profiles arrive.
            Hawk.put(Constants.Key.KEY_VA, data);
            // Formats the saldo with the currency symbol and digit grouping of the Indonesian
            // locale.
            NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
            textBalance.setText(formatRupiah.format(data.getSaldo()));
            homePresenter.getProfile();
        } else {
            // A null saldo reply shows a no-data message and does not start the profile fetch.
            errorView.showNoData("Tidak ada data");
        }
    }

    @Override
    public void showDataProfile(List<ProfileResult> data) {
        profiles = data;
        Hawk.put(Constants.Key.KEY_PROFILE, profiles);
        // In this chain the value was stored by showData just before it called getProfile.
        SaldoResponse saldo = Hawk.get(Constants.Key.KEY_VA);
        for (ProfileResult profile: profiles) {
            Log.d("va respone", "" + profile.getDisplayName());
            // All the checkVa requests use the same VA. With two profiles, two requests go out and
            // showDataVa runs twice.
            homePresenter.checkVa(saldo.getVa(), profile.getDisplayName(), profile.getEmail(), profile.getPhone());
        }
    }

    @Override
    public void showDataVa(VaRespone data) {
        // The first false result restarts the profile-then-checkVa chain once; later false results
        // end it. Only a true result reaches setMixpanel.
        if (!data.getHasilnya()){
            if (!vaRetried) {
                vaRetried = true;
                homePresenter.getProfile();
            }
        } else {
            // requireNonNull throws if the fragment is no longer attached when the reply arrives.
            ViewUtil.setMixpanel(Objects.requireNonNull(getContext()));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBonus(RewardResult data) {
        if (data != null){
            // The available amount is joined with a unit suffix, so a value of 5 is shown as "5
            // liter". A null reward leaves the old text.
            textBonus.setText(data.getAvailable() + " liter");
        }
    }

    @Override
    public void showProgress(boolean show) {
        // A request that starts hides the error view; one that ends leaves another request's error
        // shown.
        if (show) errorView.setVisibility(View.GONE);
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable error) {
        // The error view is hidden first so it is reset before the new message is shown.
        errorView.hide();
        errorView.show(error.getMessage());
        Timber.e(error, "There was a problem retrieving data...");
    }

    @Override
    public void onReloadData() {
        // Only the saldo request is retried. If it succeeds, it still leads on to the profile and
        // VA requests.
        homePresenter.doCheckSaldo();
    }

    /**
     * Each branch stores KEY_REWARD. Only the discount entry stores true; every other card stores
     * false.
     */
    @OnClick({R.id.card_view_top_up, R.id.card_view_buy, R.id.card_view_pay, R.id.linear_discount, R.id.card_view_otherpayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_top_up:
                showTopUpInfo();
                Hawk.put(Constants.Key.KEY_REWARD, false);
                break;
            case R.id.card_view_buy:
                Hawk.put(Constants.Key.KEY_REWARD, false);
                // The buy and discount branches also finish the host activity, which closes home.
                // Top-up, pay and other-payment leave it open.
                ChooseBoothActivity.start(Objects.requireNonNull(getContext()));
                ((Activity)getContext()).finish();
                break;
            case R.id.card_view_pay:
                Hawk.put(Constants.Key.KEY_REWARD, false);
                QrScanActivity.start(Objects.requireNonNull(getContext()));
                break;
            case R.id.linear_discount:
                Hawk.put(Constants.Key.KEY_REWARD, true);
                DetailRewardActivity.start(Objects.requireNonNull(getContext()));
                ((Activity)getContext()).finish();
                break;
            case R.id.card_view_otherpayment:
                Hawk.put(Constants.Key.KEY_REWARD, false);
                QrScanOtherActivity.start(Objects.requireNonNull(getContext()));
                break;
        }
    }

    private void showTopUpInfo() {
        // Uses the intent built by TopUpActivity and starts it from this fragment, not through a
        // static start helper.
        startActivity(TopUpActivity.getStartIntent(getContext()));
    }

}
