/*
 * Builds a WebInterface by constructor injection alone. get reads an FCMTokenSyncHelper, a
 * SharedPreferences and an Activity from their providers and passes them to the three-argument
 * constructor through newInstance. No fields are set afterwards, so every dependency is already
 * available inside the constructor.
 */
package in.swiggy.android.picker.feature.web;

import android.app.Activity;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

import in.swiggy.android.picker.feature.firebase.FCMTokenSyncHelper;

public final class WebInterface_Factory implements Factory<WebInterface> {
  private final Provider<FCMTokenSyncHelper> fcmTokenSyncHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Activity> activityProvider;

  public WebInterface_Factory(Provider<FCMTokenSyncHelper> fcmTokenSyncHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Activity> activityProvider) {
    this.fcmTokenSyncHelperProvider = fcmTokenSyncHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public WebInterface get() {
    // Arguments are read in constructor order; each call yields a new WebInterface built from
    // whatever the providers return at that moment.
    return newInstance(fcmTokenSyncHelperProvider.get(), sharedPreferencesProvider.get(), activityProvider.get());
  }

  public static WebInterface_Factory create(
      Provider<FCMTokenSyncHelper> fcmTokenSyncHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Activity> activityProvider) {
    return new WebInterface_Factory(fcmTokenSyncHelperProvider, sharedPreferencesProvider, activityProvider);
  }

  public static WebInterface newInstance(FCMTokenSyncHelper fcmTokenSyncHelper,
      SharedPreferences sharedPreferences, Activity activity) {
    return new WebInterface(fcmTokenSyncHelper, sharedPreferences, activity);
  }
}
