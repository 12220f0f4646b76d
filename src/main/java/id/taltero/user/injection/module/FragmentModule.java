/*
 * Dagger module that only keeps the given Fragment; it declares no provider methods.
 */
package id.taltero.user.injection.module;

import android.support.v4.app.Fragment;

import dagger.Module;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
