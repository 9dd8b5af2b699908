/*
 * Connects this module's layouts to their data-binding classes. R.layout ids pass through
 * INTERNAL_LAYOUT_ID_LOOKUP to local numbers 1 to 10. getDataBinder switches on that number,
 * checks the root view's tag, and builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to an R.layout id, and convertBrIdToString turns BR ids into property names.
 * Unknown ids yield null or 0, and collectDependencies supplies the base adapters mapper.
 */
package in.swiggy.android.picker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.databinding.ActivityContainerBindingImpl;
import in.swiggy.android.picker.databinding.ActivityPrinterSettingsBindingImpl;
import in.swiggy.android.picker.databinding.DeviceItemBindingImpl;
import in.swiggy.android.picker.databinding.DialogSingleActionBindingImpl;
import in.swiggy.android.picker.databinding.DialogTwoActionBindingImpl;
import in.swiggy.android.picker.databinding.FragmentSplashBindingImpl;
import in.swiggy.android.picker.databinding.FragmentThermalPrinterConnectedBindingImpl;
import in.swiggy.android.picker.databinding.FragmentWebBindingImpl;
import in.swiggy.android.picker.databinding.ViewWebErrorBindingImpl;
import in.swiggy.android.picker.databinding.ViewWebLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYPRINTERSETTINGS = 2;

  private static final int LAYOUT_DEVICEITEM = 3;

  private static final int LAYOUT_DIALOGSINGLEACTION = 4;

  private static final int LAYOUT_DIALOGTWOACTION = 5;

  private static final int LAYOUT_FRAGMENTSPLASH = 6;

  private static final int LAYOUT_FRAGMENTTHERMALPRINTERCONNECTED = 7;

  private static final int LAYOUT_FRAGMENTWEB = 8;

  private static final int LAYOUT_VIEWWEBERROR = 9;

  private static final int LAYOUT_VIEWWEBLOADING = 10;

  /**
   * Keyed by R.layout id with the LAYOUT_ constants as values; the initial capacity of 10 matches
   * the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_settings, LAYOUT_ACTIVITYPRINTERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item, LAYOUT_DEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_action, LAYOUT_DIALOGSINGLEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_action, LAYOUT_DIALOGTWOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermal_printer_connected, LAYOUT_FRAGMENTTHERMALPRINTERCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_web_error, LAYOUT_VIEWWEBERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_web_loading, LAYOUT_VIEWWEBLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_web gives 8 and is handled by the switch, while a layout id
    // this table lacks gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout that belongs here but whose view has no tag is treated as an error, not as an
      // unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name after a layout/ prefix and ending in
      // _0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINER: {
          // Any other tag for a known layout throws IllegalArgumentException, and the message
          // names both the layout and the tag received.
          if("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTERSETTINGS: {
          if("layout/activity_printer_settings_0".equals(tag)) {
            return new ActivityPrinterSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_printer_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEM: {
          if("layout/device_item_0".equals(tag)) {
            return new DeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEACTION: {
          if("layout/dialog_single_action_0".equals(tag)) {
            return new DialogSingleActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOACTION: {
          if("layout/dialog_two_action_0".equals(tag)) {
            return new DialogTwoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHERMALPRINTERCONNECTED: {
          if("layout/fragment_thermal_printer_connected_0".equals(tag)) {
            return new FragmentThermalPrinterConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermal_printer_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBERROR: {
          if("layout/view_web_error_0".equals(tag)) {
            return new ViewWebErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_web_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBLOADING: {
          if("layout/view_web_loading_0".equals(tag)) {
            return new ViewWebLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_web_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, because every case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is built from several root views. A known layout id whose first view has no
    // tag throws, and every other path returns null, including a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can read 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // For example, layout/device_item_0 gives R.layout.device_item, while layout/device_item_1 is
    // not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 9, since SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of capacity 1 on each call, holding the single dependency: the data
    // binding library's baseAdapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids back to names, and the pairs must match the constants in BR; for example, 5 is
   * printer in both.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionText");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "description");
      sKeys.put(4, "dialog");
      sKeys.put(5, "printer");
      sKeys.put(6, "printerSettingsViewModel");
      sKeys.put(7, "title");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visibility");
    }
  }

  /**
   * Holds the inverse of getDataBinder's tag checks, mapping each accepted tag to its R.layout id.
   * Adding a layout means updating this map, the lookup above and the switch. As a nested class,
   * it fills its map only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_printer_settings_0", R.layout.activity_printer_settings);
      sKeys.put("layout/device_item_0", R.layout.device_item);
      sKeys.put("layout/dialog_single_action_0", R.layout.dialog_single_action);
      sKeys.put("layout/dialog_two_action_0", R.layout.dialog_two_action);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_thermal_printer_connected_0", R.layout.fragment_thermal_printer_connected);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/view_web_error_0", R.layout.view_web_error);
      sKeys.put("layout/view_web_loading_0", R.layout.view_web_loading);
    }
  }
}
