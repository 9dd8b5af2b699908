/*
 * Creates a SplashViewModel with its no-argument constructor, then assigns its ISplashService
 * through SplashViewModel_MembersInjector.injectService, taking a service from the provider on
 * each get call.
 */
package in.swiggy.android.picker.feature.splash;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ISplashService> serviceProvider;

  public SplashViewModel_Factory(Provider<ISplashService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SplashViewModel get() {
    // The service is assigned only after construction, so the SplashViewModel constructor cannot
    // rely on it.
    SplashViewModel instance = newInstance();
    SplashViewModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<ISplashService> serviceProvider) {
    return new SplashViewModel_Factory(serviceProvider);
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }
}
