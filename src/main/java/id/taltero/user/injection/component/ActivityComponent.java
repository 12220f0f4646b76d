/*
 * Declares one inject method for each activity that takes dependencies; each activity passes
 * itself in from its own inject override. This @PerActivity subcomponent comes with ActivityModule
 * and is opened through ConfigPersistentComponent.activityComponent. It can therefore also supply
 * the bindings of that parent and the provisions AppComponent exposes, such as DataManagerGlem for
 * TopUpPresenter.
 */
package id.taltero.user.injection.component;

import dagger.Subcomponent;

import id.taltero.user.features.bayar.BayarActivity;
import id.taltero.user.features.choose_booth.ChooseBoothActivity;
import id.taltero.user.features.detail.DetailActivity;
import id.taltero.user.features.detail_reward.DetailRewardActivity;
import id.taltero.user.features.login.LoginActivity;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.order.OrderActivity;
import id.taltero.user.features.order_detail.OrderDetailActivity;
import id.taltero.user.features.order_pay.OrderPayActivity;
import id.taltero.user.features.qrscan.QrScanActivity;
import id.taltero.user.features.qrscan_other.QrScanOtherActivity;
import id.taltero.user.features.register.RegisterActivity;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.injection.PerActivity;
import id.taltero.user.injection.module.ActivityModule;

/**
 * This component injects dependencies into the activities
 */
@PerActivity
@Subcomponent (modules = {ActivityModule.class}
)
public interface ActivityComponent {

    void inject(LoginActivity activity);
    void inject(RegisterActivity activity);
    void inject(MainActivity activity);
    void inject(BayarActivity activity);
    void inject(QrScanActivity activity);
    void inject(QrScanOtherActivity activity);
    // Dagger matches inject methods by exact type, so an activity missing from this list gets no
    // @Inject fields from this component; a new screen needs its own line.
    void inject(TopUpActivity activity);
    void inject(DetailActivity activity);
    void inject(DetailRewardActivity activity);
    void inject(ChooseBoothActivity activity);
    void inject(OrderActivity activity);
    void inject(OrderDetailActivity activity);
    void inject(OrderPayActivity activity);

}
