/*
 * Fragment counterpart of BaseActivity, tied to the view lifecycle. onCreateView inflates, binds
 * and injects; onViewCreated, which Android calls right after it, attaches the presenter and then
 * onViewReady; onDestroyView undoes both. A fragment whose view is recreated, for example on
 * return from the back stack, is injected and attached again.
 */
package id.taltero.user.features.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.taltero.user.TalteroApplication;
import id.taltero.user.injection.component.DaggerConfigPersistentComponent;
import id.taltero.user.injection.component.FragmentComponent;
import id.taltero.user.injection.module.FragmentModule;

/**
 * Inflates the layout, binds the views, injects the fragment, attaches the presenter and then
 * calls onViewReady; the presenter is detached when the view goes.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        inject(DaggerConfigPersistentComponent.builder()
                .appComponent(TalteroApplication.get(getContext()).getComponent())
                .build()
                .fragmentComponent(new FragmentModule(this)));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachView();
        onViewReady(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views are unbound. A second unbind throws, so each
        // onDestroyView needs a matching onCreateView.
        detachPresenter();
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayout();

    protected abstract void inject(FragmentComponent fragmentComponent);

    protected abstract void attachView();

    protected abstract void detachPresenter();

    protected abstract void onViewReady(@Nullable Bundle savedInstanceState);
}
