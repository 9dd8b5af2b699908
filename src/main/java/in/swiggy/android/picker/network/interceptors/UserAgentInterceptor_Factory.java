/*
 * Lets Dagger build UserAgentInterceptor, which needs no inputs. create always returns the one
 * factory in InstanceHolder, whose static field the JVM initialises on first use of that nested
 * class. get() and newInstance always construct a new interceptor.
 */
package in.swiggy.android.picker.network.interceptors;

import dagger.internal.Factory;

/**
 * Supplies a new UserAgentInterceptor on each get(); the factory itself is a single instance.
 */
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  @Override
  public UserAgentInterceptor get() {
    return newInstance();
  }

  public static UserAgentInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAgentInterceptor newInstance() {
    return new UserAgentInterceptor();
  }

  private static final class InstanceHolder {
    private static final UserAgentInterceptor_Factory INSTANCE = new UserAgentInterceptor_Factory();
  }
}
