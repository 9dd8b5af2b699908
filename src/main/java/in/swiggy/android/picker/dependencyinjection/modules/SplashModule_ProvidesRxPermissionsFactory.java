/*
 * Supplies an RxPermissions instance built from the SplashFragment, which is taken from its
 * provider on each get() and passed to SplashModule.providesRxPermissions. Permission requests
 * made through it are therefore tied to that fragment.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.splash.SplashFragment;

import javax.inject.Provider;

public final class SplashModule_ProvidesRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SplashFragment> fragmentProvider;

  public SplashModule_ProvidesRxPermissionsFactory(Provider<SplashFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    return providesRxPermissions(fragmentProvider.get());
  }

  public static SplashModule_ProvidesRxPermissionsFactory create(
      Provider<SplashFragment> fragmentProvider) {
    return new SplashModule_ProvidesRxPermissionsFactory(fragmentProvider);
  }

  public static RxPermissions providesRxPermissions(SplashFragment fragment) {
    // A null from the module method throws here, so injected RxPermissions is never null.
    return Preconditions.checkNotNull(SplashModule.providesRxPermissions(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
