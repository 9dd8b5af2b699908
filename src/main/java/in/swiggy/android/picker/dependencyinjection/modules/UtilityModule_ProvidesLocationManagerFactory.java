/*
 * Supplies a LocationManager by resolving the Application from its provider and passing it to
 * UtilityModule.providesLocationManager. A component obtains the factory through the static
 * create(). It then calls get(), which routes through the static proxy; the proxy makes the module
 * call and rejects a null result.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import android.app.Application;
import android.location.LocationManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is used to provide instance of {@link LocationManager}
 */
public final class UtilityModule_ProvidesLocationManagerFactory implements Factory<LocationManager> {
  /**
   * Resolved again on every get(). This class caches neither the Application nor the
   * LocationManager.
   */
  private final Provider<Application> applicationProvider;

  public UtilityModule_ProvidesLocationManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public LocationManager get() {
    return providesLocationManager(applicationProvider.get());
  }

  public static UtilityModule_ProvidesLocationManagerFactory create(Provider<Application> applicationProvider) {
    return new UtilityModule_ProvidesLocationManagerFactory(applicationProvider);
  }

  /** Proxies {@link UtilityModule#providesLocationManager(Application)}. */
  public static LocationManager providesLocationManager(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never hands back a null LocationManager.
    return Preconditions.checkNotNullFromProvides(
        UtilityModule.providesLocationManager(application));
  }
}
