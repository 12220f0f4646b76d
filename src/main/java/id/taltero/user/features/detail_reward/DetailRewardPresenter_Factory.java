/*
 * Builds a new DetailRewardPresenter on every get, taking a DataManager from its provider at that
 * moment. create wraps a provider into a factory.
 */
package id.taltero.user.features.detail_reward;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;

import javax.inject.Provider;

public final class DetailRewardPresenter_Factory implements Factory<DetailRewardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DetailRewardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailRewardPresenter get() {
    return new DetailRewardPresenter(dataManagerProvider.get());
  }

  public static Factory<DetailRewardPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new DetailRewardPresenter_Factory(dataManagerProvider);
  }
}
