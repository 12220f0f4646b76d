/*
 * Dagger members injector that writes the activity's package-visible qrScanPresenter field with a
 * presenter taken from a provider.
 */
package id.taltero.user.features.qrscan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrScanActivity_MembersInjector implements MembersInjector<QrScanActivity> {
  private final Provider<QrScanPresenter> qrScanPresenterProvider;

  public QrScanActivity_MembersInjector(Provider<QrScanPresenter> qrScanPresenterProvider) {
    this.qrScanPresenterProvider = qrScanPresenterProvider;
  }

  public static MembersInjector<QrScanActivity> create(
      Provider<QrScanPresenter> qrScanPresenterProvider) {
    return new QrScanActivity_MembersInjector(qrScanPresenterProvider);
  }

  @Override
  public void injectMembers(QrScanActivity instance) {
    // Each injection asks the provider for a presenter; whether that is a shared instance depends
    // on the provider's scope.
    injectQrScanPresenter(instance, qrScanPresenterProvider.get());
  }

  public static void injectQrScanPresenter(QrScanActivity instance,
      QrScanPresenter qrScanPresenter) {
    instance.qrScanPresenter = qrScanPresenter;
  }
}
