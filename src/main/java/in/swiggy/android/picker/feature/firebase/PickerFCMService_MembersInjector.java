/*
 * Fills the fcmTokenSyncHelper field of a PickerFCMService after it has been constructed.
 * injectMembers resolves the helper from the stored Provider and delegates to the static injector,
 * which writes the field directly. The field therefore has to be reachable from this package.
 */
package in.swiggy.android.picker.feature.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerFCMService_MembersInjector implements MembersInjector<PickerFCMService> {
  private final Provider<FCMTokenSyncHelper> fcmTokenSyncHelperProvider;

  public PickerFCMService_MembersInjector(Provider<FCMTokenSyncHelper> fcmTokenSyncHelperProvider) {
    this.fcmTokenSyncHelperProvider = fcmTokenSyncHelperProvider;
  }

  public static MembersInjector<PickerFCMService> create(
      Provider<FCMTokenSyncHelper> fcmTokenSyncHelperProvider) {
    return new PickerFCMService_MembersInjector(fcmTokenSyncHelperProvider);
  }

  @Override
  public void injectMembers(PickerFCMService instance) {
    injectFcmTokenSyncHelper(instance, fcmTokenSyncHelperProvider.get());
  }

  public static void injectFcmTokenSyncHelper(PickerFCMService instance,
      FCMTokenSyncHelper fcmTokenSyncHelper) {
    // Overwrites any earlier value, so calling injectMembers twice replaces the helper.
    instance.fcmTokenSyncHelper = fcmTokenSyncHelper;
  }
}
