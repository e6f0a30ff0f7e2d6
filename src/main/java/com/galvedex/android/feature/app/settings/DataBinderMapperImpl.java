/*
 * Lets data binding turn an inflated view into the right binding class for the seventeen layouts
 * listed here, and turn ids back into names. A layout resource id is first mapped to a small local
 * id, which picks a case in getDataBinder, and that case checks the root view's tag string before
 * it builds the binding. getLayoutId goes the other way, from that tag string to the layout
 * resource id, and convertBrIdToString names the binding variables declared in BR. Adding a layout
 * therefore needs an entry in both layout tables and a matching case.
 */
package com.galvedex.android.feature.app.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data-binding layouts of the settings screens and of the list items they show
 * (libs.mvvm), and of the licenses screen, to their binding classes. Local ids run from 1; 0 means "not one of ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to its local id. A layout that is not listed reads as 0, because
   * SparseIntArray.get returns 0 for absent keys. The constructor argument is only the starting
   * capacity, and the array grows to hold all seventeen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // The local id given to each layout must equal the case label in getDataBinder that builds its
    // binding. For example, toggle_item is 2 here, and case 2 builds ToggleItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_item, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_setting_auth_upsell, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_setting_profile_item, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_setting_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_settings_fragment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_source_license_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_text_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_text_toggle_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_location_services_fragment, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_with_arrow_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_email_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_setting_item, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_menu_fragment, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_menu_header_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_menu_navigation_item, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_settings_screen_name_fragment, 17);
  }

  /**
   * Builds the binding for a single-root view inflated from layoutId. For example,
   * R.layout.title_text_item gives local id 8, so the root's tag must be exactly
   * "layout/title_text_item_0" and a TitleTextItemBindingImpl is created over the view. Any other
   * tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in the table, so every check is skipped and the method returns
    // null instead of throwing.
    if (localizedLayoutId > 0) {
      // The root tag carries the layout/<name>_0 string that shows which layout the view came
      // from. A view without one cannot be matched, so it fails with a RuntimeException before the
      // switch.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id in the table has a case here, and each case either returns a binding or
      // throws.
      switch (localizedLayoutId) {
      case 1:
        if ("layout/navigation_item_0".equals(tag)) {
          // navigation_item and toggle_item are bound by classes from the libs.mvvm databinding
          // package, and open_source_license_item by one from the ui databinding package. The rest
          // come from this module's databinding package.
          return new com.galvedex.android.libs.mvvm.databinding.NavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_item is invalid. Received: " + tag);
      case 2:
        if ("layout/toggle_item_0".equals(tag)) {
          return new com.galvedex.android.libs.mvvm.databinding.ToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_item is invalid. Received: " + tag);
      case 3:
        if ("layout/app_setting_auth_upsell_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.AppSettingAuthUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_setting_auth_upsell is invalid. Received: " + tag);
      case 4:
        if ("layout/app_setting_profile_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.AppSettingProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_setting_profile_item is invalid. Received: " + tag);
      case 5:
        if ("layout/app_setting_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.AppSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_setting_item is invalid. Received: " + tag);
      case 6:
        if ("layout/app_settings_fragment_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.AppSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_settings_fragment is invalid. Received: " + tag);
      case 7:
        if ("layout/open_source_license_item_0".equals(tag)) {
          return new com.galvedex.android.ui.databinding.OpenSourceLicenseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_source_license_item is invalid. Received: " + tag);
      case 8:
        if ("layout/title_text_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.TitleTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_text_item is invalid. Received: " + tag);
      case 9:
        if ("layout/expandable_text_toggle_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.ExpandableTextToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_text_toggle_item is invalid. Received: " + tag);
      case 10:
        if ("layout/notification_location_services_fragment_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.NotificationLocationServicesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_location_services_fragment is invalid. Received: " + tag);
      case 11:
        if ("layout/notification_with_arrow_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.NotificationWithArrowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_with_arrow_item is invalid. Received: " + tag);
      case 12:
        if ("layout/notifications_email_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.NotificationsEmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_email_item is invalid. Received: " + tag);
      case 13:
        if ("layout/profile_setting_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.ProfileSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_setting_item is invalid. Received: " + tag);
      case 14:
        if ("layout/calculator_menu_fragment_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.CalculatorMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calculator_menu_fragment is invalid. Received: " + tag);
      case 15:
        if ("layout/calculator_menu_header_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.CalculatorMenuHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calculator_menu_header_item is invalid. Received: " + tag);
      case 16:
        if ("layout/calculator_menu_navigation_item_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.CalculatorMenuNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calculator_menu_navigation_item is invalid. Received: " + tag);
      case 17:
        if ("layout/app_settings_screen_name_fragment_0".equals(tag)) {
          return new com.galvedex.android.feature.app.settings.databinding.AppSettingsScreenNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_settings_screen_name_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for layouts that are not in the table.
    return null;
  }

  /**
   * The multi-root variant returns null for every layout id, so this mapper builds no binding from
   * an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id; for example, "layout/app_setting_item_0" gives
   * R.layout.app_setting_item. A null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id; for example, 2 gives "viewModel". SparseArray.get returns null
   * for an id outside 0 to 2.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The empty list names no other mappers to consult, even though this mapper builds binding
   * classes from other packages directly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * These ids must stay equal to the BR constants, or convertBrIdToString will name the wrong
   * variable.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps a tag string to its layout resource id, the reverse of the switch in getDataBinder. Each
   * key must match the tag checked in the corresponding case, including the _0 suffix, or
   * getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/navigation_item_0", R.layout.navigation_item);
      sKeys.put("layout/toggle_item_0", R.layout.toggle_item);
      sKeys.put("layout/app_setting_auth_upsell_0", R.layout.app_setting_auth_upsell);
      sKeys.put("layout/app_setting_profile_item_0", R.layout.app_setting_profile_item);
      sKeys.put("layout/app_setting_item_0", R.layout.app_setting_item);
      sKeys.put("layout/app_settings_fragment_0", R.layout.app_settings_fragment);
      sKeys.put("layout/open_source_license_item_0", R.layout.open_source_license_item);
      sKeys.put("layout/title_text_item_0", R.layout.title_text_item);
      sKeys.put("layout/expandable_text_toggle_item_0", R.layout.expandable_text_toggle_item);
      sKeys.put("layout/notification_location_services_fragment_0", R.layout.notification_location_services_fragment);
      sKeys.put("layout/notification_with_arrow_item_0", R.layout.notification_with_arrow_item);
      sKeys.put("layout/notifications_email_item_0", R.layout.notifications_email_item);
      sKeys.put("layout/profile_setting_item_0", R.layout.profile_setting_item);
      sKeys.put("layout/calculator_menu_fragment_0", R.layout.calculator_menu_fragment);
      sKeys.put("layout/calculator_menu_header_item_0", R.layout.calculator_menu_header_item);
      sKeys.put("layout/calculator_menu_navigation_item_0", R.layout.calculator_menu_navigation_item);
      sKeys.put("layout/app_settings_screen_name_fragment_0", R.layout.app_settings_screen_name_fragment);
    }
  }
}
