/*
 * Holds providers for both data managers and asks each one for an instance on every get(), so each
 * call builds a new ChooseBoothPresenter from whatever those providers return. create() only wraps
 * the two providers in a new factory.
 */
package id.taltero.user.features.choose_booth;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;
import id.taltero.user.data.DataManagerSaklik;

import javax.inject.Provider;

public final class ChooseBoothPresenter_Factory implements Factory<ChooseBoothPresenter> {
  private final Provider<DataManagerSaklik> dataManagerSaklikProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ChooseBoothPresenter_Factory(Provider<DataManagerSaklik> dataManagerSaklikProvider,
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerSaklikProvider = dataManagerSaklikProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChooseBoothPresenter get() {
    // Argument order must match the presenter constructor: DataManagerSaklik first, then
    // DataManager.
    return new ChooseBoothPresenter(dataManagerSaklikProvider.get(), dataManagerProvider.get());
  }

  public static Factory<ChooseBoothPresenter> create(
      Provider<DataManagerSaklik> dataManagerSaklikProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ChooseBoothPresenter_Factory(dataManagerSaklikProvider, dataManagerProvider);
  }
}
