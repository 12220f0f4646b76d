/*
 * Sets the activity's injected adapter and presenter fields, taking each from its provider on
 * every injectMembers call. The static inject methods each assign one field and need no injector
 * instance. onCreate uses both fields right after super.onCreate, so injection must be done by
 * then.
 */
package id.taltero.user.features.choose_booth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBoothActivity_MembersInjector
    implements MembersInjector<ChooseBoothActivity> {
  private final Provider<ChooseBoothAdapter> taskAdapterProvider;

  private final Provider<ChooseBoothPresenter> chooseBoothPresenterProvider;

  public ChooseBoothActivity_MembersInjector(
      Provider<ChooseBoothAdapter> taskAdapterProvider,
      Provider<ChooseBoothPresenter> chooseBoothPresenterProvider) {
    this.taskAdapterProvider = taskAdapterProvider;
    this.chooseBoothPresenterProvider = chooseBoothPresenterProvider;
  }

  public static MembersInjector<ChooseBoothActivity> create(
      Provider<ChooseBoothAdapter> taskAdapterProvider,
      Provider<ChooseBoothPresenter> chooseBoothPresenterProvider) {
    return new ChooseBoothActivity_MembersInjector(
        taskAdapterProvider, chooseBoothPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseBoothActivity instance) {
    // The adapter is set before the presenter; neither assignment depends on the other.
    injectTaskAdapter(instance, taskAdapterProvider.get());
    injectChooseBoothPresenter(instance, chooseBoothPresenterProvider.get());
  }

  public static void injectTaskAdapter(
      ChooseBoothActivity instance, ChooseBoothAdapter taskAdapter) {
    instance.taskAdapter = taskAdapter;
  }

  public static void injectChooseBoothPresenter(
      ChooseBoothActivity instance, ChooseBoothPresenter chooseBoothPresenter) {
    instance.chooseBoothPresenter = chooseBoothPresenter;
  }
}
