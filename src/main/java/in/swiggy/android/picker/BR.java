/*
 * Integer ids for bindable property names; DataBinderMapperImpl's InnerBrLookup maps these same
 * numbers back to names, so the two must stay in step.
 */
package in.swiggy.android.picker;

public class BR {
  public static final int _all = 0;

  public static final int actionText = 1;

  public static final int clickListener = 2;

  public static final int description = 3;

  public static final int dialog = 4;

  public static final int printer = 5;

  public static final int printerSettingsViewModel = 6;

  public static final int title = 7;

  public static final int viewModel = 8;

  public static final int visibility = 9;
}
