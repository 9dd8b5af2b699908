/*
 * Declares the @ActivityScope subcomponent that dagger.android uses to inject ContainerActivity,
 * together with an abstract method that binds its factory as an AndroidInjector.Factory. The
 * private constructor prevents instances.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.android.AndroidInjector;

import in.swiggy.android.picker.ContainerActivity;

import in.swiggy.android.picker.dependencyinjection.scopes.ActivityScope;

public abstract class ActivityBindingModule_ContainerActivity {
  private ActivityBindingModule_ContainerActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContainerActivitySubcomponent.Factory builder);

  @ActivityScope
  public interface ContainerActivitySubcomponent extends AndroidInjector<ContainerActivity> {

    interface Factory extends AndroidInjector.Factory<ContainerActivity> {
    }
  }
}
