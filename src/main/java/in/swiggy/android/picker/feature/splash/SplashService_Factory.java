/*
 * Builds a SplashService in two phases: newInstance runs its one-argument constructor with the
 * Context, then get sets five more fields through the static setters of
 * SplashService_MembersInjector. Six providers are held, one per dependency, and get pulls a value
 * from each on every call. Because the other fields are assigned after construction, the
 * SplashService constructor runs before locationProvider, fragment, locationManager,
 * fragmentContainerBehavior and rxPermissions are set, so it cannot use them.
 */
package in.swiggy.android.picker.feature.splash;

import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;

import in.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior;

import location.LocationSource;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class SplashService_Factory implements Factory<SplashService> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationSource> locationProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public SplashService_Factory(Provider<Context> contextProvider,
      Provider<LocationSource> locationProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
    this.fragmentProvider = fragmentProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fragmentContainerBehaviorProvider = fragmentContainerBehaviorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Construction must come before the field assignments; the five setter calls do not depend on
   * one another. If any provider throws, the exception escapes before the return, so no instance
   * comes back.
   */
  @Override
  public SplashService get() {
    SplashService instance = newInstance(contextProvider.get());
    SplashService_MembersInjector.injectLocationProvider(instance, locationProvider.get());
    SplashService_MembersInjector.injectFragment(instance, fragmentProvider.get());
    SplashService_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    SplashService_MembersInjector.injectFragmentContainerBehavior(instance, fragmentContainerBehaviorProvider.get());
    SplashService_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static SplashService_Factory create(Provider<Context> contextProvider,
      Provider<LocationSource> locationProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new SplashService_Factory(contextProvider, locationProvider, fragmentProvider, locationManagerProvider, fragmentContainerBehaviorProvider, rxPermissionsProvider);
  }

  /**
   * Constructs with the Context only and sets no fields; a caller using this directly has to fill
   * the other five fields itself, for example through SplashService_MembersInjector.
   */
  public static SplashService newInstance(Context context) {
    return new SplashService(context);
  }
}
