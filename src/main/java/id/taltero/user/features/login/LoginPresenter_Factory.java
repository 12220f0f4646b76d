/*
 * Dagger factory for LoginPresenter: each get() pulls a DataManager from the provider and builds a
 * new presenter, so any sharing of one presenter rests with whoever wraps this factory.
 */
package id.taltero.user.features.login;

import dagger.internal.Factory;

import id.taltero.user.data.DataManager;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(dataManagerProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(dataManagerProvider);
  }
}
