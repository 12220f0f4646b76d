/*
 * Sets QrScanOtherActivity's injected presenter field from a Dagger Provider and calls the
 * provider's get on each injectMembers call. The static injectQrScanOtherPresenter does the plain
 * assignment and can also be called directly with a ready presenter.
 */
package id.taltero.user.features.qrscan_other;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrScanOtherActivity_MembersInjector implements MembersInjector<QrScanOtherActivity> {
  private final Provider<QrScanOtherPresenter> qrScanOtherPresenterProvider;

  public QrScanOtherActivity_MembersInjector(Provider<QrScanOtherPresenter> qrScanOtherPresenterProvider) {
    this.qrScanOtherPresenterProvider = qrScanOtherPresenterProvider;
  }

  public static MembersInjector<QrScanOtherActivity> create(Provider<QrScanOtherPresenter> qrScanOtherPresenterProvider) {
    return new QrScanOtherActivity_MembersInjector(qrScanOtherPresenterProvider);
  }

  @Override
  public void injectMembers(QrScanOtherActivity instance) {
    injectQrScanOtherPresenter(instance, qrScanOtherPresenterProvider.get());
  }

  public static void injectQrScanOtherPresenter(QrScanOtherActivity instance, QrScanOtherPresenter qrScanOtherPresenter) {
    // Writes the package-private field directly, so this class must share the activity's package.
    instance.qrScanOtherPresenter = qrScanOtherPresenter;
  }
}
