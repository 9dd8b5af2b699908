/*
 * Declares the @FragmentScope subcomponent through which dagger.android injects WebFragment, and
 * binds its factory as an AndroidInjector.Factory. The private constructor prevents instances.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.android.AndroidInjector;

import in.swiggy.android.picker.feature.web.WebFragment;

import in.swiggy.android.picker.dependencyinjection.scopes.FragmentScope;

public abstract class ContainerActivityFragmentsModule_WebFragment {
  private ContainerActivityFragmentsModule_WebFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {

    interface Factory extends AndroidInjector.Factory<WebFragment> {
    }
  }
}
