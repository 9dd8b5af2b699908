/*
 * Sets five fields on an existing SplashService: a LocationSource, a Fragment, a LocationManager,
 * a FragmentContainerBehavior and an RxPermissions. injectMembers reads each value from its
 * provider and passes it to a static setter. SplashService_Factory reuses those same static
 * setters after it constructs the service with a Context, which this class never supplies. Each
 * setter assigns the field directly, so those fields must be reachable from this package.
 */
package in.swiggy.android.picker.feature.splash;

import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import in.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior;

import location.LocationSource;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class SplashService_MembersInjector implements MembersInjector<SplashService> {
  /**
   * Kept as a Provider so a value is fetched at each injectMembers call rather than when this
   * injector is built.
   */
  private final Provider<LocationSource> locationProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public SplashService_MembersInjector(Provider<LocationSource> locationProvider,
      Provider<Fragment> fragmentProvider, Provider<LocationManager> locationManagerProvider,
      Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.locationProvider = locationProvider;
    this.fragmentProvider = fragmentProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fragmentContainerBehaviorProvider = fragmentContainerBehaviorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<SplashService> create(Provider<LocationSource> locationProvider,
      Provider<Fragment> fragmentProvider, Provider<LocationManager> locationManagerProvider,
      Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new SplashService_MembersInjector(
        locationProvider, fragmentProvider, locationManagerProvider, fragmentContainerBehaviorProvider, rxPermissionsProvider);
  }

  /**
   * Replaces all five fields every time it runs, so a second call overwrites the earlier values
   * with whatever the providers return at that point.
   */
  @Override
  public void injectMembers(SplashService instance) {
    SplashService_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    SplashService_MembersInjector.injectFragment(instance, fragmentProvider.get());
    SplashService_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    SplashService_MembersInjector.injectFragmentContainerBehavior(instance, fragmentContainerBehaviorProvider.get());
    SplashService_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectLocationProvider(SplashService instance,
      LocationSource locationProvider) {
    // The LocationSource goes into a field named locationProvider, which holds the LocationSource
    // itself and not a javax.inject Provider.
    instance.locationProvider = locationProvider;
  }

  public static void injectFragment(SplashService instance, Fragment fragment) {
    instance.fragment = fragment;
  }

  public static void injectLocationManager(SplashService instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectFragmentContainerBehavior(SplashService instance,
      FragmentContainerBehavior fragmentContainerBehavior) {
    instance.fragmentContainerBehavior = fragmentContainerBehavior;
  }

  public static void injectRxPermissions(SplashService instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
