/*
 * Base binding type for the saved-search promotion layout, exposing its close image and two
 * buttons as final fields. The static inflate overloads inflate that layout through
 * ViewDataBinding, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil's default component and forward to the deprecated
 * ones.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public abstract class SavedSearchPromotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button enableButton;

  @NonNull
  public final Button notNowButton;

  /**
   * Called by the concrete binding with the views it found, which are stored as given.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected SavedSearchPromotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, Button enableButton, Button notNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.enableButton = enableButton;
    this.notNowButton = notNowButton;
  }

  @NonNull
  public static SavedSearchPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSearchPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<SavedSearchPromotionLayoutBinding>inflateInternal(inflater, R.layout.saved_search_promotion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SavedSearchPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSearchPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedSearchPromotionLayoutBinding>inflateInternal(inflater, R.layout.saved_search_promotion_layout, null, false, component);
  }

  public static SavedSearchPromotionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedSearchPromotionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for saved_search_promotion_layout on this view and casts it to this
    // type.
    return (SavedSearchPromotionLayoutBinding)bind(component, view, R.layout.saved_search_promotion_layout);
  }
}
