/*
 * Builds an RtbpFactsViewModel from a fragment, analytics, the displayed-home use case, a buy-path
 * string and an upsell treatment. It passes them, in that order, to the fragment module's
 * providesRtbpFactsViewModel. get() resolves all five providers on every call and keeps no result.
 * The static helper makes the same call with ready values and turns a null return into a
 * NullPointerException.
 */
package com.galvedex.android.feature.claimhome.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpFactsViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory implements Provider<RtbpFactsViewModel> {
  @Override
  public RtbpFactsViewModel get() {
    // Providers are read in argument order, fragment first and upsell version last; a provider
    // that throws stops the later ones.
    return providesRtbpFactsViewModel(instance, fragmentProvider.get(), analyticsProvider.get(), rtbpDisplayedHomeUseCaseProvider.get(), buyPathProvider.get(), upsellVersionProvider.get());
  }

  /**
   * Stores the providers only; none of them is invoked here.
   */
  public static ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory create(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<RtbpDisplayedHomeUseCase> rtbpDisplayedHomeUseCaseProvider,
      Provider<String> buyPathProvider, Provider<OfferUpsellTreatment> upsellVersionProvider) {
    return new ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory(instance, fragmentProvider, analyticsProvider, rtbpDisplayedHomeUseCaseProvider, buyPathProvider, upsellVersionProvider);
  }

  /**
   * Arguments are positional and match the module method; swapping the buy path and upsell version
   * would not compile, because String and OfferUpsellTreatment differ.
   */
  public static RtbpFactsViewModel providesRtbpFactsViewModel(ClaimHomesFragmentModule instance,
      Fragment fragment, ZillowAnalyticsInterface analytics,
      RtbpDisplayedHomeUseCase rtbpDisplayedHomeUseCase, String buyPath,
      OfferUpsellTreatment upsellVersion) {
    return Preconditions.checkNotNullFromProvides(instance.providesRtbpFactsViewModel(fragment, analytics, rtbpDisplayedHomeUseCase, buyPath, upsellVersion));
  }

  private final ClaimHomesFragmentModule instance;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  /**
   * Each get() asks this provider again, so any sharing of one use case depends on the provider,
   * not on this class.
   */
  private final Provider<RtbpDisplayedHomeUseCase> rtbpDisplayedHomeUseCaseProvider;

  private final Provider<String> buyPathProvider;

  private final Provider<OfferUpsellTreatment> upsellVersionProvider;

  private ClaimHomesFragmentModule_ProvidesRtbpFactsViewModelFactory(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<RtbpDisplayedHomeUseCase> rtbpDisplayedHomeUseCaseProvider,
      Provider<String> buyPathProvider, Provider<OfferUpsellTreatment> upsellVersionProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.rtbpDisplayedHomeUseCaseProvider = rtbpDisplayedHomeUseCaseProvider;
    this.buyPathProvider = buyPathProvider;
    this.upsellVersionProvider = upsellVersionProvider;
  }
}
