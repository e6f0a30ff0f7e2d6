/*
 * Holds typed references to the named views of the claim_your_home_v2_learn_more layout and
 * creates a binding for it. Callers use the one-argument inflate, which passes the default binding
 * component to the deprecated overload. ViewDataBinding then builds the concrete binding, whose
 * constructor fills these fields.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.feature.claimhome.R;

public abstract class ClaimYourHomeV2LearnMoreBinding extends ViewDataBinding {
  /**
   * The included benefits layout arrives as a binding of its own rather than as a plain view, so
   * it has its own pending bindings to run and invalidate.
   */
  public final ClaimYourHomeBenefitsLayoutBinding benefitsLayout;

  public final ConstraintLayout learnMoreButtonLayout;

  public final ScrollView learnMoreScrollView;

  public final MaterialToolbar learnMoreToolbar;

  public final MaterialButton searchForYourHomeButton;

  public final MaterialButton useYourLocationButton;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks; the
   * subclass has already located each view argument.
   */
  protected ClaimYourHomeV2LearnMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClaimYourHomeBenefitsLayoutBinding benefitsLayout,
      ConstraintLayout learnMoreButtonLayout, ScrollView learnMoreScrollView,
      MaterialToolbar learnMoreToolbar, MaterialButton searchForYourHomeButton,
      MaterialButton useYourLocationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsLayout = benefitsLayout;
    this.learnMoreButtonLayout = learnMoreButtonLayout;
    this.learnMoreScrollView = learnMoreScrollView;
    this.learnMoreToolbar = learnMoreToolbar;
    this.searchForYourHomeButton = searchForYourHomeButton;
    this.useYourLocationButton = useYourLocationButton;
  }

  public static ClaimYourHomeV2LearnMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimYourHomeV2LearnMoreBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned
    // binding's root view to a hierarchy.
    return ViewDataBinding.<ClaimYourHomeV2LearnMoreBinding>inflateInternal(inflater, R.layout.claim_your_home_v2_learn_more, null, false, component);
  }
}
