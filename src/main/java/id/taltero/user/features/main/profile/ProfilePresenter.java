/*
 * Presenter for the profile screen, built by Dagger through its no-argument constructor;
 * attachView only forwards to BasePresenter.
 */
package id.taltero.user.features.main.profile;

import id.taltero.user.features.base.BasePresenter;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter<ProfileMvpView> {

    @Inject
    public ProfilePresenter() {

    }

    @Override
    public void attachView(ProfileMvpView mvpView) {
        super.attachView(mvpView);
    }

}
