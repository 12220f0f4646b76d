/*
 * Declares the subcomponent, scoped PerFragment and configured by FragmentModule, that sets
 * dependencies on the transaction history, home and profile fragments.
 */
package id.taltero.user.injection.component;

import dagger.Subcomponent;

import id.taltero.user.features.main.home.HomeFragment;
import id.taltero.user.features.main.profile.ProfileFragment;
import id.taltero.user.features.main.transactionhistory.TransactionHistoryFragment;
import id.taltero.user.injection.PerFragment;
import id.taltero.user.injection.module.FragmentModule;

/**
 * This component inject dependencies to all Fragments across the application
 */
@PerFragment
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

	/**
	 * Overloads are picked by the argument's static type.
	 */
	void inject(TransactionHistoryFragment transactionHistoryFragment);

	void inject(HomeFragment homeFragment);

	void inject(ProfileFragment profileFragment);
}
