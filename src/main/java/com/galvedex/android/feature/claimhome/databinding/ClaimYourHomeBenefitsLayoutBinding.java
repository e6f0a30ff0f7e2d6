/*
 * Declares the benefits layout's two views that have ids as final fields, and offers two ways to
 * get a binding: inflate builds the view tree from the layout resource, and bind wraps a tree that
 * is already inflated. Both use the default binding component.
 * ClaimYourHomeBenefitsLayoutBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.claimhome.R;

/**
 * Binding for claim_your_home_benefits_layout, the list of reasons to claim a home that the
 * learn-more screen includes.
 */
public abstract class ClaimYourHomeBenefitsLayoutBinding extends ViewDataBinding {
  /**
   * The vertical container that holds the benefit rows.
   */
  @NonNull
  public final LinearLayout benefitsList;

  @NonNull
  public final View topDivider;

  protected ClaimYourHomeBenefitsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout benefitsList, View topDivider) {
    // The field count of 0 matches the Impl, which observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsList = benefitsList;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ClaimYourHomeBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is not null, root only supplies layout params, and the
    // returned tree is not added to it.
    return ViewDataBinding.<ClaimYourHomeBenefitsLayoutBinding>inflateInternal(inflater, R.layout.claim_your_home_benefits_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ClaimYourHomeBenefitsLayoutBinding bind(@NonNull View view) {
    // The layout id passed here picks the binding class that wraps the view, and the cast depends
    // on that id mapping to this type.
    return (ClaimYourHomeBenefitsLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.claim_your_home_benefits_layout);
  }
}
