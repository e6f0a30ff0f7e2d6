/*
 * Builds an HdpRelevantCtaViewModel for a fragment by passing the fragment, the feature utility
 * and the analytics interface to the given fragment module, and checks that the module returned a
 * view model.
 */
package com.galvedex.android.re.ui.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.re.ui.homedetailsscreen.cta.HdpRelevantCtaViewModel;
import com.galvedex.android.ui.base.util.FeatureUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReUiFragmentModule_ProvidesHdpRelevantCtaViewModelFactory implements Provider<HdpRelevantCtaViewModel> {
  public static HdpRelevantCtaViewModel providesHdpRelevantCtaViewModel(ReUiFragmentModule instance,
      Fragment fragment, FeatureUtil featureUtil,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    // Arguments reach the module in the order they arrive. Because a null return throws
    // NullPointerException, the module method must return a view model on every path.
    return Preconditions.checkNotNullFromProvides(instance.providesHdpRelevantCtaViewModel(fragment, featureUtil, zillowAnalyticsInterface));
  }
}
