/*
 * Supplies a LocationSource by passing the Application from its provider to
 * UtilityModule.providesLocationProvider, with a null check on the result before it is injected.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import location.LocationSource;

public final class UtilityModule_ProvidesLocationProviderFactory
    implements Factory<LocationSource> {
  /**
   * The only dependency. It is looked up on each get() rather than stored as an Application.
   */
  private final Provider<Application> applicationProvider;

  public UtilityModule_ProvidesLocationProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSource get() {
    return providesLocationProvider(applicationProvider.get());
  }

  public static UtilityModule_ProvidesLocationProviderFactory create(Provider<Application> applicationProvider) {
    return new UtilityModule_ProvidesLocationProviderFactory(applicationProvider);
  }

  /**
   * Proxies {@link UtilityModule#providesLocationProvider(Application)}.
   */
  public static LocationSource providesLocationProvider(Application application) {
    // Fails fast with NullPointerException instead of injecting a null LocationSource.
    return Preconditions.checkNotNullFromProvides(UtilityModule.providesLocationProvider(application));
  }
}
