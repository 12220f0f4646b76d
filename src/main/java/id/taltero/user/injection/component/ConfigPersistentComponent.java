/*
 * Depends on AppComponent and opens ActivityComponent or FragmentComponent from a module. Objects
 * scoped @ConfigPersistent, such as TopUpPresenter, live as long as one instance of this
 * component.
 */
package id.taltero.user.injection.component;

import dagger.Component;

import id.taltero.user.injection.ConfigPersistent;
import id.taltero.user.injection.module.ActivityModule;
import id.taltero.user.injection.module.FragmentModule;

/**
 * This component creates the activity and fragment components
 */
@ConfigPersistent
@Component (dependencies = AppComponent.class
)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);
    FragmentComponent fragmentComponent(FragmentModule fragmentModule);
}
