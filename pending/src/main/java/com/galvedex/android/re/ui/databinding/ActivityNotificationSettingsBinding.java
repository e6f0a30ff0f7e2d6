/*
 * Gives typed access to the views of the activity_notification_settings layout, plus one bindable
 * font value. Each static inflate or bind overload ends in DataBindingUtil with that layout id.
 * When no binding component is passed, the default one is used, and the result is cast to this
 * type. A concrete subclass finds the views and hands them to the protected constructor, which
 * stores them in final fields. setFont is abstract, so the subclass decides what storing a font
 * does, while getFont only reads the shared mFont field.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.LabeledSwitch;
import com.galvedex.android.ui.font.ZFontStyle;

@SuppressWarnings("UnusedDeclaration")
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setFont last stored, null included, and getFont returns it
   * unchanged.
   */
  @Nullable
  @Bindable
  protected ZFontStyle mFont;

  /**
   * Each view field is final and assigned once in the constructor. The field names follow the
   * layout ids as written, so renaming a field apart from its id breaks the pairing the subclass
   * relies on.
   */
  public final LinearLayout activityNotificationSettings;

  public final TextView helpText;

  public final LinearLayout notifcationSettingsBottomContainer;

  public final LinearLayout notifcationSettingsTurnedOff;

  public final Button openSettings;

  public final LabeledSwitch settingsAppFeaturesAndUpdatesNotificationSwitch;

  public final LabeledSwitch settingsHomeRecommendationNotificationSwitch;

  public final LabeledSwitch settingsNotificationLightsSwitch;

  public final LabeledSwitch settingsNotificationSoundsSwitch;

  public final LabeledSwitch settingsNotificationVibrateSwitch;

  public final LabeledSwitch settingsOpenHouseNotificationSwitch;

  public final LabeledSwitch settingsSavedHomeNearbyNotificationSwitch;

  public final LabeledSwitch settingsSavedHomeNotificationSwitch;

  public final LabeledSwitch settingsSavedSearchNotificationSwitch;

  /**
   * localFieldCount goes straight to ViewDataBinding. The views are stored by parameter position.
   * Nine arguments share the LabeledSwitch type, so swapping two of them still compiles but wires
   * a field to the wrong switch.
   */
  protected ActivityNotificationSettingsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout activityNotificationSettings, TextView helpText,
      LinearLayout notifcationSettingsBottomContainer, LinearLayout notifcationSettingsTurnedOff,
      Button openSettings, LabeledSwitch settingsAppFeaturesAndUpdatesNotificationSwitch,
      LabeledSwitch settingsHomeRecommendationNotificationSwitch,
      LabeledSwitch settingsNotificationLightsSwitch, LabeledSwitch settingsNotificationSoundsSwitch,
      LabeledSwitch settingsNotificationVibrateSwitch,
      LabeledSwitch settingsOpenHouseNotificationSwitch,
      LabeledSwitch settingsSavedHomeNearbyNotificationSwitch,
      LabeledSwitch settingsSavedHomeNotificationSwitch,
      LabeledSwitch settingsSavedSearchNotificationSwitch) {
    super(bindingComponent, root, localFieldCount);
    this.activityNotificationSettings = activityNotificationSettings;
    this.helpText = helpText;
    this.notifcationSettingsBottomContainer = notifcationSettingsBottomContainer;
    this.notifcationSettingsTurnedOff = notifcationSettingsTurnedOff;
    this.openSettings = openSettings;
    this.settingsAppFeaturesAndUpdatesNotificationSwitch = settingsAppFeaturesAndUpdatesNotificationSwitch;
    this.settingsHomeRecommendationNotificationSwitch = settingsHomeRecommendationNotificationSwitch;
    this.settingsNotificationLightsSwitch = settingsNotificationLightsSwitch;
    this.settingsNotificationSoundsSwitch = settingsNotificationSoundsSwitch;
    this.settingsNotificationVibrateSwitch = settingsNotificationVibrateSwitch;
    this.settingsOpenHouseNotificationSwitch = settingsOpenHouseNotificationSwitch;
    this.settingsSavedHomeNearbyNotificationSwitch = settingsSavedHomeNearbyNotificationSwitch;
    this.settingsSavedHomeNotificationSwitch = settingsSavedHomeNotificationSwitch;
    this.settingsSavedSearchNotificationSwitch = settingsSavedSearchNotificationSwitch;
  }

  /**
   * getFont only sees a new value once this implementation has written mFont.
   */
  public abstract void setFont(@Nullable ZFontStyle font);

  @Nullable
  public ZFontStyle getFont() {
    return mFont;
  }

  /**
   * Same as the four-argument inflate, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout against root and adds it to root when attachToRoot is true. The cast holds
   * only if the library returns a subclass of this type for this layout id.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNotificationSettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notification_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and false, no parent supplies layout params, so the caller must add the
    // returned root view to a hierarchy itself.
    return (ActivityNotificationSettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_notification_settings, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. Unlike the
   * inflate overloads, it is not marked NonNull.
   */
  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to create for the view, so a view from another
    // layout will not give this type.
    return (ActivityNotificationSettingsBinding)bind(bindingComponent, view, R.layout.activity_notification_settings);
  }
}
