/*
 * Abstract data binding for one row of the open-source licence list, holding its three text views
 * in final fields set once by the constructor. The concrete binding finds those views in the
 * inflated layout and passes them up. inflate inflates the row layout through the default binding
 * component and returns that binding.
 */
package com.galvedex.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.R;

/**
 * Binding for the open_source_license_item layout: the components under one licence, the
 * licence's preamble and its text.
 */
public abstract class OpenSourceLicenseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView licenseComponentText;

  @NonNull
  public final TextView licenseContentText;

  @NonNull
  public final TextView licensePreambleText;

  /**
   * Arguments go to the fields in the order given: component, content, preamble. A subclass must
   * pass the views in that order.
   */
  protected OpenSourceLicenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView licenseComponentText, TextView licenseContentText, TextView licensePreambleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseComponentText = licenseComponentText;
    this.licenseContentText = licenseContentText;
    this.licensePreambleText = licensePreambleText;
  }

  @NonNull
  public static OpenSourceLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<OpenSourceLicenseItemBinding>inflateInternal(inflater, R.layout.open_source_license_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
