/*
 * Builds an RtbpLearnMoreViewModel from a fragment, analytics and an upsell treatment by passing
 * them to the fragment module's providesRtbpLearnMoreViewModel. get() resolves the three providers
 * on every call and caches nothing. A null from the module raises a NullPointerException.
 */
package com.galvedex.android.feature.claimhome.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpLearnMoreViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory implements Provider<RtbpLearnMoreViewModel> {
  @Override
  public RtbpLearnMoreViewModel get() {
    // Read as fragment, analytics, then upsell version; a provider that throws stops the later
    // ones.
    return providesRtbpLearnMoreViewModel(instance, fragmentProvider.get(), analyticsProvider.get(), upsellVersionProvider.get());
  }

  public static ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory create(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<OfferUpsellTreatment> upsellVersionProvider) {
    return new ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory(instance, fragmentProvider, analyticsProvider, upsellVersionProvider);
  }

  public static RtbpLearnMoreViewModel providesRtbpLearnMoreViewModel(
      ClaimHomesFragmentModule instance, Fragment fragment, ZillowAnalyticsInterface analytics,
      OfferUpsellTreatment upsellVersion) {
    // The returned view model is checked for null; the arguments are not.
    return Preconditions.checkNotNullFromProvides(instance.providesRtbpLearnMoreViewModel(fragment, analytics, upsellVersion));
  }

  private final ClaimHomesFragmentModule instance;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<OfferUpsellTreatment> upsellVersionProvider;

  private ClaimHomesFragmentModule_ProvidesRtbpLearnMoreViewModelFactory(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<OfferUpsellTreatment> upsellVersionProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.upsellVersionProvider = upsellVersionProvider;
  }
}
