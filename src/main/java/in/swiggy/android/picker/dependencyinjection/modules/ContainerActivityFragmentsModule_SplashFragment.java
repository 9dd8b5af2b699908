/*
 * Declares the @FragmentScope subcomponent that dagger.android uses to inject SplashFragment, and
 * an abstract method that binds its factory as an AndroidInjector.Factory. The private constructor
 * prevents instances.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.android.AndroidInjector;

import in.swiggy.android.picker.feature.splash.SplashFragment;

import in.swiggy.android.picker.dependencyinjection.scopes.FragmentScope;

public abstract class ContainerActivityFragmentsModule_SplashFragment {
  private ContainerActivityFragmentsModule_SplashFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {

    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
  }
}
