/*
 * Provides ISplashService by taking a SplashService from its provider on each get() and passing it
 * to SplashModule.providesService. Splash code depends on the interface while this factory
 * supplies the concrete service.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.splash.ISplashService;
import in.swiggy.android.picker.feature.splash.SplashService;

import javax.inject.Provider;

public final class SplashModule_ProvidesServiceFactory implements Factory<ISplashService> {
  private final Provider<SplashService> splashServiceProvider;

  public SplashModule_ProvidesServiceFactory(Provider<SplashService> splashServiceProvider) {
    this.splashServiceProvider = splashServiceProvider;
  }

  @Override
  public ISplashService get() {
    return providesService(splashServiceProvider.get());
  }

  public static SplashModule_ProvidesServiceFactory create(
      Provider<SplashService> splashServiceProvider) {
    return new SplashModule_ProvidesServiceFactory(splashServiceProvider);
  }

  public static ISplashService providesService(SplashService splashService) {
    // Throws with the shown message if the module method yields null, so the interface binding
    // never resolves to null.
    return Preconditions.checkNotNull(SplashModule.providesService(splashService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
