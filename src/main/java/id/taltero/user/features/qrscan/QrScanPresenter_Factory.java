/*
 * Dagger factory that builds a new QrScanPresenter on each get, taking the DataManager from its
 * provider at that moment rather than when the factory is created.
 */
package id.taltero.user.features.qrscan;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;

import javax.inject.Provider;

public final class QrScanPresenter_Factory implements Factory<QrScanPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QrScanPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QrScanPresenter get() {
    return new QrScanPresenter(dataManagerProvider.get());
  }

  public static Factory<QrScanPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new QrScanPresenter_Factory(dataManagerProvider);
  }
}
