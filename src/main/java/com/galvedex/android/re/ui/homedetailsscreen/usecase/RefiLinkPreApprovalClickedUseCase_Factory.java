/*
 * Builds RefiLinkPreApprovalClickedUseCase objects for Dagger from eight providers. They supply an
 * activity provider, an app coroutine scope, a DataStore from the mortgage data package, an
 * analytics interface, a telephony manager, two clickstream use cases and a feature flag manager.
 * The providers are held until get, which resolves them in one pass. get then forwards them by
 * position to newInstance, the single call site of the use case constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RefiLinkPreApprovalClickedUseCase_Factory implements Factory<RefiLinkPreApprovalClickedUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<ZillowTelephonyManager> zillowTelephonyManagerProvider;

  /**
   * The two clickstream use case providers sit sixth and seventh. Both are resolved before the
   * feature flag manager, which always comes last.
   */
  private final Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider;

  private final Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * This parameter order is shared by create, get and newInstance. Because all eight types differ,
   * a misordered argument fails to compile rather than silently mixing dependencies.
   */
  public RefiLinkPreApprovalClickedUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<DataStore> dataStoreProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<ZillowTelephonyManager> zillowTelephonyManagerProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.zillowTelephonyManagerProvider = zillowTelephonyManagerProvider;
    this.getClickstreamFinancingCTAUseCaseProvider = getClickstreamFinancingCTAUseCaseProvider;
    this.getClickstreamHDPMortgageRowDetailsUseCaseProvider = getClickstreamHDPMortgageRowDetailsUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public RefiLinkPreApprovalClickedUseCase get() {
    // Each call resolves all eight providers in field order before constructing. If any provider's
    // get throws, the exception leaves this method and no use case is returned.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), dataStoreProvider.get(), zillowAnalyticsProvider.get(), zillowTelephonyManagerProvider.get(), getClickstreamFinancingCTAUseCaseProvider.get(), getClickstreamHDPMortgageRowDetailsUseCaseProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the eight providers in the same order.
   */
  public static RefiLinkPreApprovalClickedUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<DataStore> dataStoreProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<ZillowTelephonyManager> zillowTelephonyManagerProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new RefiLinkPreApprovalClickedUseCase_Factory(activityProvider, appCoroutineScopeProvider, dataStoreProvider, zillowAnalyticsProvider, zillowTelephonyManagerProvider, getClickstreamFinancingCTAUseCaseProvider, getClickstreamHDPMortgageRowDetailsUseCaseProvider, featureFlagManagerProvider);
  }

  /**
   * Takes already-resolved values, so a use case can be built without providers. The analytics and
   * telephony parameters keep their constructor positions, fourth and fifth.
   */
  public static RefiLinkPreApprovalClickedUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, DataStore dataStore,
      ZillowAnalyticsInterface zillowAnalyticsInterface,
      ZillowTelephonyManager zillowTelephonyManager,
      GetClickstreamFinancingCTAUseCase getClickstreamFinancingCTAUseCase,
      GetClickstreamHDPMortgageRowDetailsUseCase getClickstreamHDPMortgageRowDetailsUseCase,
      FeatureFlagManager featureFlagManager) {
    return new RefiLinkPreApprovalClickedUseCase(activityProvider, appCoroutineScope, dataStore, zillowAnalyticsInterface, zillowTelephonyManager, getClickstreamFinancingCTAUseCase, getClickstreamHDPMortgageRowDetailsUseCase, featureFlagManager);
  }
}
