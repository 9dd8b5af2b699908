/*
 * Assigns the ISplashService field of an existing SplashViewModel. This happens either through
 * injectMembers, which reads the provider on each call, or through the static injectService setter
 * that SplashViewModel_Factory also uses.
 */
package in.swiggy.android.picker.feature.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<ISplashService> serviceProvider;

  public SplashViewModel_MembersInjector(Provider<ISplashService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<ISplashService> serviceProvider) {
    return new SplashViewModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    SplashViewModel_MembersInjector.injectService(instance, serviceProvider.get());
  }

  public static void injectService(SplashViewModel instance, ISplashService service) {
    // Direct field write with no null check; a second call replaces the previous service.
    instance.service = service;
  }
}
