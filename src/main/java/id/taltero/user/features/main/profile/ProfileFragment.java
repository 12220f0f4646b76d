/*
 * Profile screen fragment that plugs into BaseFragment through override hooks. inject hands this
 * fragment to FragmentComponent so profilePresenter is filled, attachView and detachPresenter
 * connect and release the presenter, and getLayout names fragment_profile. It also implements
 * ProfileMvpView for the presenter and ErrorView.ErrorListener for reload requests.
 */
package id.taltero.user.features.main.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import butterknife.BindView;

import id.taltero.user.R;
import id.taltero.user.features.base.BaseFragment;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.injection.component.FragmentComponent;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements ProfileMvpView, ErrorView.ErrorListener {

    /**
     * The arguments are an empty Bundle, so the fragment carries no parameters.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ProfileFragment_ViewBinding looks up these three views in fragment_profile.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.view_error)
    ErrorView errorView;

    @BindView(R.id.progress)
    ProgressBar progress;

    @Inject
    ProfilePresenter profilePresenter;

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void attachView() {
        profilePresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        profilePresenter.detachView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onReloadData() {

    }
}
