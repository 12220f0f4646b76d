/*
 * Builds a QrScanOtherPresenter for Dagger by taking a DataManager from the given provider each
 * time get is called, so every get returns a new presenter instance. The static create wraps a
 * provider in a new factory.
 */
package id.taltero.user.features.qrscan_other;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;

import javax.inject.Provider;

public final class QrScanOtherPresenter_Factory implements Factory<QrScanOtherPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QrScanOtherPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QrScanOtherPresenter get() {
    return new QrScanOtherPresenter(dataManagerProvider.get());
  }

  public static Factory<QrScanOtherPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new QrScanOtherPresenter_Factory(dataManagerProvider);
  }
}
