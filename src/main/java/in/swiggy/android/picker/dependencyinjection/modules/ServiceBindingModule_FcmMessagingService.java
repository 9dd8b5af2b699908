/*
 * Declares the @ServiceScope subcomponent through which dagger.android injects PickerFCMService,
 * and binds its factory as an AndroidInjector.Factory. The private constructor prevents instances.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.android.AndroidInjector;

import in.swiggy.android.picker.feature.firebase.PickerFCMService;

import in.swiggy.android.picker.dependencyinjection.scopes.ServiceScope;

public abstract class ServiceBindingModule_FcmMessagingService {
  private ServiceBindingModule_FcmMessagingService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickerFCMServiceSubcomponent.Factory builder);

  @ServiceScope
  public interface PickerFCMServiceSubcomponent extends AndroidInjector<PickerFCMService> {

    interface Factory extends AndroidInjector.Factory<PickerFCMService> {
    }
  }
}
