/*
 * Sets the androidInjector field of a PickerApplication that already exists, using a
 * DispatchingAndroidInjector taken from the provider. injectMembers reads the provider once per
 * call. The static injectAndroidInjector makes the same assignment with a value passed in
 * directly.
 */
package in.swiggy.android.picker;

import dagger.MembersInjector;
import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class PickerApplication_MembersInjector implements MembersInjector<PickerApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PickerApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PickerApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PickerApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PickerApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(PickerApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write with no null check; a later call replaces the stored injector.
    instance.androidInjector = androidInjector;
  }
}
