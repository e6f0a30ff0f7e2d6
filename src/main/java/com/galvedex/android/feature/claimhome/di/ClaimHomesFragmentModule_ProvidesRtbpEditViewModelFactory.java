/*
 * Builds an RtbpEditViewModel through Dagger from nine dependencies, each read from its own
 * provider and passed with the fragment-module instance to providesRtbpEditViewModel. get()
 * resolves every provider on each call and keeps nothing, so each call asks the module for a new
 * view model. The static providesRtbpEditViewModel lets a caller pass ready values, and both paths
 * reject a null result with a NullPointerException. Arguments are positional and must match the
 * module method's parameters, fragment first and coroutine dispatcher last.
 */
package com.galvedex.android.feature.claimhome.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpEditViewModel;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory implements Provider<RtbpEditViewModel> {
  @Override
  public RtbpEditViewModel get() {
    // Evaluated left to right: fragment, repository, analytics, persistence manager, buy path,
    // equity calculator, upsell version, last-saved-home util, then dispatcher. An exception from
    // any get() stops the rest from being read.
    return providesRtbpEditViewModel(instance, fragmentProvider.get(), claimedHomeRepositoryProvider.get(), analyticsProvider.get(), rtbpPersistenceManagerProvider.get(), buyPathProvider.get(), equityEstimationCalculatorUtilProvider.get(), upsellVersionProvider.get(), rtbpLastSavedHomeUtilProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes providers, not values, so no dependency is resolved until get() is called.
   */
  public static ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory create(
      ClaimHomesFragmentModule instance, Provider<Fragment> fragmentProvider,
      Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<RtbpPersistenceManager> rtbpPersistenceManagerProvider,
      Provider<String> buyPathProvider,
      Provider<EquityEstimationCalculatorUtil> equityEstimationCalculatorUtilProvider,
      Provider<OfferUpsellTreatment> upsellVersionProvider,
      Provider<RtbpLastSavedHomeUtil> rtbpLastSavedHomeUtilProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory(instance, fragmentProvider, claimedHomeRepositoryProvider, analyticsProvider, rtbpPersistenceManagerProvider, buyPathProvider, equityEstimationCalculatorUtilProvider, upsellVersionProvider, rtbpLastSavedHomeUtilProvider, dispatcherProvider);
  }

  public static RtbpEditViewModel providesRtbpEditViewModel(ClaimHomesFragmentModule instance,
      Fragment fragment, ClaimedHomeRepository claimedHomeRepository,
      ZillowAnalyticsInterface analytics, RtbpPersistenceManager rtbpPersistenceManager,
      String buyPath, EquityEstimationCalculatorUtil equityEstimationCalculatorUtil,
      OfferUpsellTreatment upsellVersion, RtbpLastSavedHomeUtil rtbpLastSavedHomeUtil,
      CoroutineDispatcher dispatcher) {
    // The arguments pass through unchanged; the null check applies only to the module's return
    // value.
    return Preconditions.checkNotNullFromProvides(instance.providesRtbpEditViewModel(fragment, claimedHomeRepository, analytics, rtbpPersistenceManager, buyPath, equityEstimationCalculatorUtil, upsellVersion, rtbpLastSavedHomeUtil, dispatcher));
  }

  private final ClaimHomesFragmentModule instance;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<RtbpPersistenceManager> rtbpPersistenceManagerProvider;

  /**
   * Supplies the buy path as a plain String from the graph.
   */
  private final Provider<String> buyPathProvider;

  private final Provider<EquityEstimationCalculatorUtil> equityEstimationCalculatorUtilProvider;

  private final Provider<OfferUpsellTreatment> upsellVersionProvider;

  private final Provider<RtbpLastSavedHomeUtil> rtbpLastSavedHomeUtilProvider;

  /**
   * The dispatcher is taken from the graph on each get() rather than fixed in this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create is the only way in; it stores the ten references as given without calling
   * any provider.
   */
  private ClaimHomesFragmentModule_ProvidesRtbpEditViewModelFactory(ClaimHomesFragmentModule instance,
      Provider<Fragment> fragmentProvider,
      Provider<ClaimedHomeRepository> claimedHomeRepositoryProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<RtbpPersistenceManager> rtbpPersistenceManagerProvider,
      Provider<String> buyPathProvider,
      Provider<EquityEstimationCalculatorUtil> equityEstimationCalculatorUtilProvider,
      Provider<OfferUpsellTreatment> upsellVersionProvider,
      Provider<RtbpLastSavedHomeUtil> rtbpLastSavedHomeUtilProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
    this.claimedHomeRepositoryProvider = claimedHomeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.rtbpPersistenceManagerProvider = rtbpPersistenceManagerProvider;
    this.buyPathProvider = buyPathProvider;
    this.equityEstimationCalculatorUtilProvider = equityEstimationCalculatorUtilProvider;
    this.upsellVersionProvider = upsellVersionProvider;
    this.rtbpLastSavedHomeUtilProvider = rtbpLastSavedHomeUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
}
