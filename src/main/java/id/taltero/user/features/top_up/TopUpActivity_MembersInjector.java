package id.taltero.user.features.top_up;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpActivity_MembersInjector
    implements MembersInjector<TopUpActivity> {
  private final Provider<TopUpPresenter> qrScanPresenterProvider;

  public TopUpActivity_MembersInjector(Provider<TopUpPresenter> qrScanPresenterProvider) {
    this.qrScanPresenterProvider = qrScanPresenterProvider;
  }

  public static MembersInjector<TopUpActivity> create(
      Provider<TopUpPresenter> qrScanPresenterProvider) {
    return new TopUpActivity_MembersInjector(qrScanPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    injectQrScanPresenter(instance, qrScanPresenterProvider.get());
  }

  /**
   * Static so a component can set the field with an instance it already holds.
   */
  public static void injectQrScanPresenter(
      TopUpActivity instance, TopUpPresenter qrScanPresenter) {
    instance.qrScanPresenter = qrScanPresenter;
  }
}
