/*
 * Builds an RtbpModuleViewModel from six dependencies, among them a HomeInfo and a
 * ClaimedHomeRepository. It passes them with the fragment-module instance to
 * providesRtbpModuleViewModel$android_feature_claim_home_release. get() reads every provider on
 * each call and keeps nothing, so a HomeInfo is requested again whenever a new view model is
 * built. The static helper, usable with ready values, throws a NullPointerException if the module
 * returns null.
 */
package com.galvedex.android.feature.claimhome.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory implements Provider<RtbpModuleViewModel> {
  @Override
  public RtbpModuleViewModel get() {
    // Read in order: fragment, home info, repository, use case, analytics, upsell version. A
    // throwing provider stops the rest.
    return providesRtbpModuleViewModel$android_feature_claim_home_release(instance, fragmentProvider.get(), homeInfoProvider.get(), claimedHomeRepositoryProvider.get(), rtbpUseCaseProvider.get(), analyticsProvider.get(), upsellVersionProvider.get());
  }

  /**
   * The rtbpUseCaseProvider parameter supplies an RtbpDisplayedHomeUseCase; the providers are
   * stored, not called.
   */
  public static ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory create(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<HomeInfo> homeInfoProvider,
      Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider,
      Provider<RtbpDisplayedHomeUseCase> rtbpUseCaseProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<OfferUpsellTreatment> upsellVersionProvider) {
    return new ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory(instance, fragmentProvider, homeInfoProvider, claimedHomeRepositoryProvider, rtbpUseCaseProvider, analyticsProvider, upsellVersionProvider);
  }

  public static RtbpModuleViewModel providesRtbpModuleViewModel$android_feature_claim_home_release(
      ClaimHomesFragmentModule instance, Fragment fragment, HomeInfo homeInfo,
      ClaimedHomeRepository claimedHomeRepository, RtbpDisplayedHomeUseCase rtbpUseCase,
      ZillowAnalyticsInterface analytics, OfferUpsellTreatment upsellVersion) {
    // Arguments pass through positionally in the module method's parameter order.
    return Preconditions.checkNotNullFromProvides(instance.providesRtbpModuleViewModel$android_feature_claim_home_release(fragment, homeInfo, claimedHomeRepository, rtbpUseCase, analytics, upsellVersion));
  }

  private final ClaimHomesFragmentModule instance;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Read once per get(), so the view model receives whatever HomeInfo the graph yields at that
   * moment.
   */
  private final Provider<HomeInfo> homeInfoProvider;

  private final Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider;

  private final Provider<RtbpDisplayedHomeUseCase> rtbpUseCaseProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<OfferUpsellTreatment> upsellVersionProvider;

  private ClaimHomesFragmentModule_ProvidesRtbpModuleViewModel$android_feature_claim_home_releaseFactory(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<HomeInfo> homeInfoProvider,
      Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider,
      Provider<RtbpDisplayedHomeUseCase> rtbpUseCaseProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<OfferUpsellTreatment> upsellVersionProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
    this.homeInfoProvider = homeInfoProvider;
    this.claimedHomeRepositoryProvider = claimedHomeRepositoryProvider;
    this.rtbpUseCaseProvider = rtbpUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.upsellVersionProvider = upsellVersionProvider;
  }
}
