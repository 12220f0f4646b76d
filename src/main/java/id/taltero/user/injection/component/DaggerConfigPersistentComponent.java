/*
 * Wires presenters and adapters into the app's activities and fragments, using three data managers
 * read from a parent AppComponent that the Builder must receive before build. initialize creates
 * one pass-through provider per data manager and wraps several presenter factories in DoubleCheck,
 * so each of those presenters is built once per component instance and then shared.
 * activityComponent and fragmentComponent hand out inner objects that read these same providers,
 * or call the appComponent field directly, when an inject method runs. The ChooseBooth, Order,
 * OrderDetail, DetailReward, QrScanOther, OrderPay and Profile presenters are not cached and are
 * built fresh on every injection.
 */
package id.taltero.user.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerGlem;
import id.taltero.user.data.DataManagerSaklik;
import id.taltero.user.features.bayar.BayarActivity;
import id.taltero.user.features.bayar.BayarActivity_MembersInjector;
import id.taltero.user.features.bayar.BayarPresenter;
import id.taltero.user.features.bayar.BayarPresenter_Factory;
import id.taltero.user.features.choose_booth.ChooseBoothActivity;
import id.taltero.user.features.choose_booth.ChooseBoothActivity_MembersInjector;
import id.taltero.user.features.choose_booth.ChooseBoothAdapter_Factory;
import id.taltero.user.features.choose_booth.ChooseBoothPresenter;
import id.taltero.user.features.detail.DetailActivity;
import id.taltero.user.features.detail.DetailActivity_MembersInjector;
import id.taltero.user.features.detail.DetailPresenter;
import id.taltero.user.features.detail.DetailPresenter_Factory;
import id.taltero.user.features.detail_reward.DetailRewardActivity;
import id.taltero.user.features.detail_reward.DetailRewardActivity_MembersInjector;
import id.taltero.user.features.detail_reward.DetailRewardPresenter;
import id.taltero.user.features.login.LoginActivity;
import id.taltero.user.features.login.LoginActivity_MembersInjector;
import id.taltero.user.features.login.LoginPresenter;
import id.taltero.user.features.login.LoginPresenter_Factory;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.main.MainActivity_MembersInjector;
import id.taltero.user.features.main.MainPresenter;
import id.taltero.user.features.main.MainPresenter_Factory;
import id.taltero.user.features.main.home.HomeFragment;
import id.taltero.user.features.main.home.HomeFragment_MembersInjector;
import id.taltero.user.features.main.home.HomePresenter;
import id.taltero.user.features.main.home.HomePresenter_Factory;
import id.taltero.user.features.main.profile.ProfileFragment;
import id.taltero.user.features.main.profile.ProfileFragment_MembersInjector;
import id.taltero.user.features.main.profile.ProfilePresenter;
import id.taltero.user.features.main.transactionhistory.TransactionHistoryAdapter_Factory;
import id.taltero.user.features.main.transactionhistory.TransactionHistoryFragment;
import id.taltero.user.features.main.transactionhistory.TransactionHistoryFragment_MembersInjector;
import id.taltero.user.features.main.transactionhistory.TransactionHistoryPresenter;
import id.taltero.user.features.main.transactionhistory.TransactionHistoryPresenter_Factory;
import id.taltero.user.features.order.OrderActivity;
import id.taltero.user.features.order.OrderActivity_MembersInjector;
import id.taltero.user.features.order.OrderPresenter;
import id.taltero.user.features.order_detail.OrderDetailActivity;
import id.taltero.user.features.order_detail.OrderDetailActivity_MembersInjector;
import id.taltero.user.features.order_detail.OrderDetailPresenter;
import id.taltero.user.features.order_pay.OrderPayActivity;
import id.taltero.user.features.order_pay.OrderPayActivity_MembersInjector;
import id.taltero.user.features.order_pay.OrderPayPresenter;
import id.taltero.user.features.qrscan.QrScanActivity;
import id.taltero.user.features.qrscan.QrScanActivity_MembersInjector;
import id.taltero.user.features.qrscan.QrScanPresenter;
import id.taltero.user.features.qrscan.QrScanPresenter_Factory;
import id.taltero.user.features.qrscan_other.QrScanOtherActivity;
import id.taltero.user.features.qrscan_other.QrScanOtherActivity_MembersInjector;
import id.taltero.user.features.qrscan_other.QrScanOtherPresenter;
import id.taltero.user.features.register.RegisterActivity;
import id.taltero.user.features.register.RegisterActivity_MembersInjector;
import id.taltero.user.features.register.RegisterPresenter;
import id.taltero.user.features.register.RegisterPresenter_Factory;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.features.top_up.TopUpActivity_MembersInjector;
import id.taltero.user.features.top_up.TopUpPresenter;
import id.taltero.user.features.top_up.TopUpPresenter_Factory;
import id.taltero.user.injection.module.ActivityModule;
import id.taltero.user.injection.module.FragmentModule;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), so appComponent is always non-null by the time
 * initialize runs.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Not cached: every get() calls appComponent.dataManager() again, so callers see whatever
   * scoping the AppComponent itself applies.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Cached: every LoginActivity injected through any ActivityComponent from this instance receives
   * the same LoginPresenter.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<DetailPresenter> detailPresenterProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<QrScanPresenter> qrScanPresenterProvider;

  private Provider<DataManagerGlem> dataManagerGlemProvider;

  private Provider<BayarPresenter> bayarPresenterProvider;

  private Provider<TopUpPresenter> topUpPresenterProvider;

  /**
   * Kept because several ActivityComponentImpl methods call the AppComponent directly instead of
   * going through the providers.
   */
  private AppComponent appComponent;

  private Provider<TransactionHistoryPresenter> transactionHistoryPresenterProvider;

  private Provider<DataManagerSaklik> dataManagerSaklikProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Private; only Builder.build calls it, after its null check on appComponent.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each data manager provider is assigned before any factory that takes it,
   * because create receives the field's current value. If the Glem provider line were moved below
   * the Bayar presenter line, the factory would capture null and fail on first get().
   */
  private void initialize(final Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get() builds the presenter, later calls return
    // that same object, and concurrent first calls still produce just one.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(dataManagerProvider));
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(dataManagerProvider));
    this.detailPresenterProvider =
        DoubleCheck.provider(
            DetailPresenter_Factory.create(dataManagerProvider));
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(dataManagerProvider));
    this.qrScanPresenterProvider =
        DoubleCheck.provider(
            QrScanPresenter_Factory.create(dataManagerProvider));
    // Must precede the Bayar and TopUp presenter factories, which both take this provider.
    this.dataManagerGlemProvider = new DataManagerGlemProvider(builder.appComponent);
    // Argument order follows the factory's create signature: Glem first, then the general data
    // manager, the reverse of OrderPresenter below.
    this.bayarPresenterProvider =
        DoubleCheck.provider(
            BayarPresenter_Factory.create(
                dataManagerGlemProvider, dataManagerProvider));
    this.topUpPresenterProvider =
        DoubleCheck.provider(
            TopUpPresenter_Factory.create(dataManagerGlemProvider));
    // Assigned after the presenter providers, but only read later by inject methods, so its
    // position here doesn't affect the factories.
    this.appComponent = builder.appComponent;
    this.transactionHistoryPresenterProvider =
        DoubleCheck.provider(
            TransactionHistoryPresenter_Factory.create(
                dataManagerProvider));
    // Assigned just before the Home presenter factory, the only cached presenter that needs it.
    this.dataManagerSaklikProvider = new DataManagerSaklikProvider(builder.appComponent);
    // Home takes all three data manager providers; because it is cached, every HomeFragment from
    // this component shares one HomePresenter.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                dataManagerGlemProvider,
                dataManagerProvider,
                dataManagerSaklikProvider));
  }

  /**
   * Returns a new ActivityComponentImpl on each call, yet presenters from the cached providers are
   * shared across all of them.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Like activityComponent, a new wrapper each call, with cached Home and TransactionHistory
   * presenters shared between them.
   */
  @Override
  public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming AppComponent when appComponent(...) was never
     * called.
     */
    public ConfigPersistentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    /**
     * A null argument fails here through checkNotNull, before build is reached.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates each get() to the AppComponent with no caching of its own; a null result throws with
   * the given message instead of leaking into a presenter.
   */
  private static class DataManagerGlemProvider implements Provider<DataManagerGlem> {
    private final AppComponent appComponent;

    DataManagerGlemProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManagerGlem get() {
      return Preconditions.checkNotNull(
          appComponent.dataManagerGlem(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerProvider implements Provider<DataManager> {
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(
          appComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataManagerSaklikProvider implements Provider<DataManagerSaklik> {
    private final AppComponent appComponent;

    DataManagerSaklikProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManagerSaklik get() {
      return Preconditions.checkNotNull(
          appComponent.dataManagerSaklik(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Non-static inner class, so its methods reach the outer component's providers and appComponent
   * field.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * A null module throws at construction.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
    }

    /**
     * Each public inject overload forwards to a private method that returns the same instance; the
     * return value is discarded here.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(DetailActivity detailActivity) {
      injectDetailActivity(detailActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(QrScanActivity qrScanActivity) {
      injectQrScanActivity(qrScanActivity);
    }

    @Override
    public void inject(BayarActivity bayarActivity) {
      injectBayarActivity(bayarActivity);
    }

    @Override
    public void inject(TopUpActivity topUpActivity) {
      injectTopUpActivity(topUpActivity);
    }

    @Override
    public void inject(ChooseBoothActivity chooseBoothActivity) {
      injectChooseBoothActivity(chooseBoothActivity);
    }

    @Override
    public void inject(OrderActivity orderActivity) {
      injectOrderActivity(orderActivity);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
      injectOrderDetailActivity(orderDetailActivity);
    }

    @Override
    public void inject(DetailRewardActivity detailRewardActivity) {
      injectDetailRewardActivity(detailRewardActivity);
    }

    @Override
    public void inject(QrScanOtherActivity qrScanOtherActivity) {
      injectQrScanOtherActivity(qrScanOtherActivity);
    }

    @Override
    public void inject(OrderPayActivity orderPayActivity) {
      injectOrderPayActivity(orderPayActivity);
    }

    /**
     * The presenter comes from the cached provider, so an activity injected again (for example
     * after being recreated) gets the same LoginPresenter while this component lives.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenterProvider.get());
      return instance;
    }

    private DetailActivity injectDetailActivity(DetailActivity instance) {
      DetailActivity_MembersInjector.injectDetailPresenter(instance, detailPresenterProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenterProvider.get());
      return instance;
    }

    private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
      QrScanActivity_MembersInjector.injectQrScanPresenter(instance, qrScanPresenterProvider.get());
      return instance;
    }

    private BayarActivity injectBayarActivity(BayarActivity instance) {
      BayarActivity_MembersInjector.injectPresenter(instance, bayarPresenterProvider.get());
      return instance;
    }

    private TopUpActivity injectTopUpActivity(TopUpActivity instance) {
      TopUpActivity_MembersInjector.injectTopUpPresenter(instance, topUpPresenterProvider.get());
      return instance;
    }

    /**
     * Fresh adapter and fresh presenter on every call. The presenter takes the Saklik manager
     * first, then the general one; a null from either AppComponent call throws before the
     * presenter is constructed, leaving the adapter already set.
     */
    private ChooseBoothActivity injectChooseBoothActivity(ChooseBoothActivity instance) {
      ChooseBoothActivity_MembersInjector.injectTaskAdapter(
          instance, ChooseBoothAdapter_Factory.newChooseBoothAdapter());
      ChooseBoothActivity_MembersInjector.injectChooseBoothPresenter(
          instance,
          new ChooseBoothPresenter(
              Preconditions.checkNotNull(
                  appComponent.dataManagerSaklik(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponent.dataManager(),
                  "Cannot return null from a non-@Nullable component method")));
      return instance;
    }

    /**
     * Built new each time from the general data manager then the Glem manager;
     * OrderDetailPresenter below uses the same order.
     */
    private OrderActivity injectOrderActivity(OrderActivity instance) {
      OrderActivity_MembersInjector.injectPresenter(
          instance,
          new OrderPresenter(
              Preconditions.checkNotNull(
                  appComponent.dataManager(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponent.dataManagerGlem(),
                  "Cannot return null from a non-@Nullable component method")));
      return instance;
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      OrderDetailActivity_MembersInjector.injectPresenter(
          instance,
          new OrderDetailPresenter(
              Preconditions.checkNotNull(
                  appComponent.dataManager(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponent.dataManagerGlem(),
                  "Cannot return null from a non-@Nullable component method")));
      return instance;
    }

    /**
     * Needs only the general data manager and is not cached, unlike DetailPresenter above.
     */
    private DetailRewardActivity injectDetailRewardActivity(DetailRewardActivity instance) {
      DetailRewardActivity_MembersInjector.injectDetailRewardPresenter(
          instance,
          new DetailRewardPresenter(
              Preconditions.checkNotNull(
                  appComponent.dataManager(),
                  "Cannot return null from a non-@Nullable component method")));
      return instance;
    }

    private QrScanOtherActivity injectQrScanOtherActivity(QrScanOtherActivity instance) {
      QrScanOtherActivity_MembersInjector.injectQrScanOtherPresenter(
          instance,
          new QrScanOtherPresenter(
              Preconditions.checkNotNull(
                  appComponent.dataManager(),
                  "Cannot return null from a non-@Nullable component method")));
      return instance;
    }

    /**
     * Only the Glem manager is passed; a null from dataManagerGlem() throws before the presenter
     * exists, so the activity's field stays unset.
     */
    private OrderPayActivity injectOrderPayActivity(OrderPayActivity instance) {
      OrderPayActivity_MembersInjector.injectPresenter(
          instance,
          new OrderPayPresenter(
              Preconditions.checkNotNull(
                  appComponent.dataManagerGlem(),
                  "Cannot return null from a non-@Nullable component method")));
      return instance;
    }
  }

  /**
   * Same pattern as ActivityComponentImpl, for the three fragments declared in FragmentComponent.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentModule fragmentModule;

    /**
     * A null module throws at construction.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
    }

    @Override
    public void inject(TransactionHistoryFragment transactionHistoryFragment) {
      injectTransactionHistoryFragment(transactionHistoryFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    /**
     * The adapter is set before the presenter; each fragment gets its own new adapter while the
     * presenter is shared through the cached provider.
     */
    private TransactionHistoryFragment injectTransactionHistoryFragment(
        TransactionHistoryFragment instance) {
      TransactionHistoryFragment_MembersInjector.injectTaskAdapter(
          instance, TransactionHistoryAdapter_Factory.newTransactionHistoryAdapter());
      TransactionHistoryFragment_MembersInjector.injectTransactionHistoryPresenter(
          instance, transactionHistoryPresenterProvider.get());
      return instance;
    }

    /**
     * Shares the single cached HomePresenter with every other HomeFragment injected through this
     * component.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomePresenter(instance, homePresenterProvider.get());
      return instance;
    }

    /**
     * ProfilePresenter takes no data manager and is built new for each injection.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectProfilePresenter(instance, new ProfilePresenter());
      return instance;
    }
  }
}
