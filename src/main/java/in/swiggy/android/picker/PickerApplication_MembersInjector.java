package in.swiggy.android.picker;

import e6.a_2;

import f6.c_2;

public final class PickerApplication_MembersInjector implements a_2<PickerApplication> {
  private final f7.a_2<c_2<Object>> androidInjectorProvider;

  public PickerApplication_MembersInjector(
      f7.a_2<c_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<PickerApplication> create(
      f7.a_2<c_2<Object>> androidInjectorProvider) {
    return new PickerApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PickerApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(PickerApplication instance,
      c_2<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
