/*
 * Lets Dagger build TIDInterceptor. get() asks the stored provider for the TID config on every
 * call and passes it to newInstance, so each call yields a separate interceptor. create and
 * newInstance offer the same two steps to callers that already hold a provider or a config.
 */
package in.swiggy.android.picker.network.interceptors;

import in.swiggy.android.picker.feature.config.Config;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a new TIDInterceptor over the TID config on each get().
 */
public final class TIDInterceptor_Factory implements Factory<TIDInterceptor> {
  private final Provider<Config<String>> tidConfigProvider;

  public TIDInterceptor_Factory(Provider<Config<String>> tidConfigProvider) {
    this.tidConfigProvider = tidConfigProvider;
  }

  @Override
  public TIDInterceptor get() {
    return newInstance(tidConfigProvider.get());
  }

  public static TIDInterceptor_Factory create(Provider<Config<String>> tidConfigProvider) {
    return new TIDInterceptor_Factory(tidConfigProvider);
  }

  public static TIDInterceptor newInstance(Config<String> tidConfig) {
    return new TIDInterceptor(tidConfig);
  }
}
