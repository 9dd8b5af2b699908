/*
 * Builds the list of OkHttp interceptors by taking a TIDInterceptor and a UserAgentInterceptor
 * from their providers and passing both to NetworkModule.providesInterceptors. How they are
 * ordered in the list is decided by that module method, not here.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.network.interceptors.TIDInterceptor;
import in.swiggy.android.picker.network.interceptors.UserAgentInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesInterceptorsFactory implements Factory<List<Interceptor>> {
  private final Provider<TIDInterceptor> tidInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public NetworkModule_ProvidesInterceptorsFactory(Provider<TIDInterceptor> tidInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.tidInterceptorProvider = tidInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // Arguments are evaluated left to right, so the TID interceptor provider is called before the
    // user-agent provider on every get().
    return providesInterceptors(tidInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesInterceptorsFactory create(
      Provider<TIDInterceptor> tidInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new NetworkModule_ProvidesInterceptorsFactory(tidInterceptorProvider, userAgentInterceptorProvider);
  }

  public static List<Interceptor> providesInterceptors(TIDInterceptor tidInterceptor,
      UserAgentInterceptor userAgentInterceptor) {
    // A null list from the module method throws with the shown message, so callers can iterate
    // over the result without a null check.
    return Preconditions.checkNotNull(NetworkModule.providesInterceptors(tidInterceptor, userAgentInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
