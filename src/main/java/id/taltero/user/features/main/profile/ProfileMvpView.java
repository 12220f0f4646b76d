/*
 * Marker view contract for the profile screen, adding nothing to MvpView.
 */
package id.taltero.user.features.main.profile;

import id.taltero.user.features.base.MvpView;

public interface ProfileMvpView extends MvpView {

}
