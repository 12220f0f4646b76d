/*
 * Marker view type for MainPresenter; it adds nothing to MvpView.
 */
package id.taltero.user.features.main;

import id.taltero.user.features.base.MvpView;

public interface MainMvpView extends MvpView {
}
