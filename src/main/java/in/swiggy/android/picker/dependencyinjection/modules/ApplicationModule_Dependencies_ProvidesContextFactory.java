/*
 * Supplies the application Context by taking an Application from its provider on each get() and
 * passing it to ApplicationModule.Dependencies.providesContext. Nothing is cached here, so each
 * call asks the provider again.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Dependencies_ProvidesContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_Dependencies_ProvidesContextFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(applicationProvider.get());
  }

  public static ApplicationModule_Dependencies_ProvidesContextFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_Dependencies_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(Application application) {
    // If the module method returns null, this throws with the shown message instead of returning
    // null.
    return Preconditions.checkNotNull(ApplicationModule.Dependencies.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
