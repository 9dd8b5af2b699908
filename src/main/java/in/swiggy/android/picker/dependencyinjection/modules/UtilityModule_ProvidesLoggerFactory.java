/*
 * Supplies the Logger by handing the Application from its provider to UtilityModule.providesLogger
 * and rejecting a null result.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.utils.Logger;

public final class UtilityModule_ProvidesLoggerFactory implements Factory<Logger> {
  /**
   * Queried on every get(), so this factory itself keeps no Logger between calls.
   */
  private final Provider<Application> applicationProvider;

  public UtilityModule_ProvidesLoggerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Logger get() {
    // Delegates to the static proxy so the same null check applies whether a component calls get()
    // or the proxy directly.
    return providesLogger(applicationProvider.get());
  }

  public static UtilityModule_ProvidesLoggerFactory create(Provider<Application> applicationProvider) {
    return new UtilityModule_ProvidesLoggerFactory(applicationProvider);
  }

  /** Proxies {@link UtilityModule#providesLogger(Application)}. */
  public static Logger providesLogger(Application application) {
    // A null Logger from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UtilityModule.providesLogger(application));
  }
}
