package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for onboarding_beds_filter_item, one cell of the onboarding beds row; the cell is the layout's root and
 * has no variables.
 */
public abstract class OnboardingBedsFilterItemBinding extends ViewDataBinding {
  protected OnboardingBedsFilterItemBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
