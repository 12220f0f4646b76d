/*
 * Presenter behind MainActivity; it stores the injected DataManager and declares no methods beyond
 * those BasePresenter gives it.
 */
package id.taltero.user.features.main;

import id.taltero.user.data.DataManager;
import id.taltero.user.features.base.BasePresenter;
import id.taltero.user.injection.ConfigPersistent;

import javax.inject.Inject;

@ConfigPersistent
public class MainPresenter extends BasePresenter<MainMvpView> {
    private final DataManager dataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
