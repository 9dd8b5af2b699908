/*
 * Supplies SharedPreferences built by UtilityModule.providesSharedPreferences from a Context, with
 * a null check on the result. Unlike the sibling utility factories, it depends on a Context
 * provider rather than an Application provider.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  /**
   * Must yield a Context usable by the module; it is resolved on every get().
   */
  private final Provider<Context> contextProvider;

  public UtilityModule_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is held here, so each call asks the module for preferences again.
    return providesSharedPreferences(contextProvider.get());
  }

  public static UtilityModule_ProvidesSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new UtilityModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  /** Proxies {@link UtilityModule#providesSharedPreferences(Context)}. */
  public static SharedPreferences providesSharedPreferences(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UtilityModule.providesSharedPreferences(context));
  }
}
