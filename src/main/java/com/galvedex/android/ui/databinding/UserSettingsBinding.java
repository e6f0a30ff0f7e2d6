/*
 * Holds final references to the 23 identified views of the user_settings layout: two SwitchCompat
 * toggles, fourteen text views, two SectionHeading controls, one Button, one RelativeLayout, two
 * LinearLayouts and one plain View. Static inflate and bind factories produce an instance with all
 * of these filled. Code that drives the screen reads the fields directly instead of searching the
 * tree. Each factory ends in a ViewDataBinding helper keyed by the user_settings layout id, which
 * builds the concrete subclass and casts it back to this type.
 */
package com.galvedex.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.controls.SectionHeading;

public abstract class UserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final TextView settingsAccountNameText;

  @NonNull
  public final TextView settingsCustomerSupport;

  @NonNull
  public final TextView settingsHelpCenter;

  @NonNull
  public final TextView settingsMobileChoicesText;

  @NonNull
  public final TextView settingsOpenSourceLicense;

  @NonNull
  public final TextView settingsPrivacyPolicy;

  @NonNull
  public final TextView settingsRateThisApp;

  @NonNull
  public final TextView settingsShareText;

  @NonNull
  public final TextView settingsSignInText;

  @NonNull
  public final TextView settingsSignOutText;

  @NonNull
  public final TextView settingsTermsOfUseText;

  @NonNull
  public final SwitchCompat tourPushNotificationsSwitch;

  @NonNull
  public final TextView tourPushNotificationsSwitchText;

  @NonNull
  public final TextView userSettingsAbad;

  @NonNull
  public final RelativeLayout userSettingsDarkModeSetting;

  @NonNull
  public final SectionHeading userSettingsDarkModeSettingHeading;

  /**
   * Declared only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View userSettingsDarkModeSettingSeparator;

  @NonNull
  public final TextView userSettingsLocationAwarenessLearnMoreBody;

  @NonNull
  public final Button userSettingsLocationAwarenessLearnMoreId;

  @NonNull
  public final LinearLayout userSettingsLocationAwarenessSetting;

  @NonNull
  public final SectionHeading userSettingsLocationAwarenessSettingHeading;

  @NonNull
  public final LinearLayout userSettingsLocationAwarenessSettingHeadingLayout;

  /**
   * A subclass supplies the 23 views in exactly this order, which is alphabetical by field name.
   * Passing two views of the same type in swapped positions would compile but bind the wrong
   * views. The local field count is forwarded to the base class as the number of observable fields
   * to track.
   */
  protected UserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat darkModeSwitch, TextView settingsAccountNameText, TextView settingsCustomerSupport,
      TextView settingsHelpCenter, TextView settingsMobileChoicesText,
      TextView settingsOpenSourceLicense, TextView settingsPrivacyPolicy,
      TextView settingsRateThisApp, TextView settingsShareText, TextView settingsSignInText,
      TextView settingsSignOutText, TextView settingsTermsOfUseText,
      SwitchCompat tourPushNotificationsSwitch, TextView tourPushNotificationsSwitchText,
      TextView userSettingsAbad, RelativeLayout userSettingsDarkModeSetting,
      SectionHeading userSettingsDarkModeSettingHeading, View userSettingsDarkModeSettingSeparator,
      TextView userSettingsLocationAwarenessLearnMoreBody,
      Button userSettingsLocationAwarenessLearnMoreId,
      LinearLayout userSettingsLocationAwarenessSetting,
      SectionHeading userSettingsLocationAwarenessSettingHeading,
      LinearLayout userSettingsLocationAwarenessSettingHeadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkModeSwitch = darkModeSwitch;
    this.settingsAccountNameText = settingsAccountNameText;
    this.settingsCustomerSupport = settingsCustomerSupport;
    this.settingsHelpCenter = settingsHelpCenter;
    this.settingsMobileChoicesText = settingsMobileChoicesText;
    this.settingsOpenSourceLicense = settingsOpenSourceLicense;
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    this.settingsRateThisApp = settingsRateThisApp;
    this.settingsShareText = settingsShareText;
    this.settingsSignInText = settingsSignInText;
    this.settingsSignOutText = settingsSignOutText;
    this.settingsTermsOfUseText = settingsTermsOfUseText;
    this.tourPushNotificationsSwitch = tourPushNotificationsSwitch;
    this.tourPushNotificationsSwitchText = tourPushNotificationsSwitchText;
    this.userSettingsAbad = userSettingsAbad;
    this.userSettingsDarkModeSetting = userSettingsDarkModeSetting;
    this.userSettingsDarkModeSettingHeading = userSettingsDarkModeSettingHeading;
    this.userSettingsDarkModeSettingSeparator = userSettingsDarkModeSettingSeparator;
    this.userSettingsLocationAwarenessLearnMoreBody = userSettingsLocationAwarenessLearnMoreBody;
    this.userSettingsLocationAwarenessLearnMoreId = userSettingsLocationAwarenessLearnMoreId;
    this.userSettingsLocationAwarenessSetting = userSettingsLocationAwarenessSetting;
    this.userSettingsLocationAwarenessSettingHeading = userSettingsLocationAwarenessSettingHeading;
    this.userSettingsLocationAwarenessSettingHeadingLayout = userSettingsLocationAwarenessSettingHeadingLayout;
  }

  @NonNull
  public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. When attachToRoot is false, root only supplies
    // layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: the helper inflates user_settings and returns the
    // binding created for the new root.
    return ViewDataBinding.<UserSettingsBinding>inflateInternal(inflater, R.layout.user_settings, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component for a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no parent layout parameters until it
    // is placed in a container.
    return ViewDataBinding.<UserSettingsBinding>inflateInternal(inflater, R.layout.user_settings, null, false, component);
  }

  public static UserSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so the cast holds only when the view's tree
    // was inflated from user_settings.
    return (UserSettingsBinding)bind(component, view, R.layout.user_settings);
  }
}
