/*
 * Exposes SplashFragment as a plain Fragment: each get() takes the fragment from its provider and
 * passes it through SplashModule.providesFragment. Dependencies that ask for Fragment inside the
 * splash scope receive this fragment.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.splash.SplashFragment;

import javax.inject.Provider;

public final class SplashModule_ProvidesFragmentFactory implements Factory<Fragment> {
  private final Provider<SplashFragment> splashFragmentProvider;

  public SplashModule_ProvidesFragmentFactory(Provider<SplashFragment> splashFragmentProvider) {
    this.splashFragmentProvider = splashFragmentProvider;
  }

  @Override
  public Fragment get() {
    return providesFragment(splashFragmentProvider.get());
  }

  public static SplashModule_ProvidesFragmentFactory create(
      Provider<SplashFragment> splashFragmentProvider) {
    return new SplashModule_ProvidesFragmentFactory(splashFragmentProvider);
  }

  public static Fragment providesFragment(SplashFragment splashFragment) {
    // Throws with the shown message if the module method returns null.
    return Preconditions.checkNotNull(SplashModule.providesFragment(splashFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
