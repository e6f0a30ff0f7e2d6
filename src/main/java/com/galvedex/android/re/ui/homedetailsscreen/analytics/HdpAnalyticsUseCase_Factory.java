/*
 * Supplies HdpAnalyticsUseCase objects to Dagger from eight dependencies: two analytics
 * interfaces, four helper use cases, a PropertyInfoBuilder and an ActivityProvider. The providers
 * are stored by the public constructor or by the static create method, and none is queried until
 * get runs. get pulls one value from each provider and passes all eight to newInstance.
 * newInstance is the only place in this factory that calls the HdpAnalyticsUseCase constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamHDPMortgageRowDetailsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetCustomVarsFromJsonUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpAnalyticsUseCase_Factory implements Factory<HdpAnalyticsUseCase> {
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  private final Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider;

  private final Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  private final Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider;

  private final Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider;

  /**
   * Supplies the ActivityProvider that is passed last to the use case; like every other provider
   * here, it is only read inside get.
   */
  private final Provider<ActivityProvider> activityProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get. A null
   * provider is not rejected here; it fails with a NullPointerException only when get dereferences
   * it.
   */
  public HdpAnalyticsUseCase_Factory(Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider,
      Provider<ActivityProvider> activityProvider) {
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
    this.hdpStickyParametersBuilderUseCaseProvider = hdpStickyParametersBuilderUseCaseProvider;
    this.getCustomVarsFromJsonUseCaseProvider = getCustomVarsFromJsonUseCaseProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
    this.getClickstreamFinancingCTAUseCaseProvider = getClickstreamFinancingCTAUseCaseProvider;
    this.getClickstreamHDPMortgageRowDetailsUseCaseProvider = getClickstreamHDPMortgageRowDetailsUseCaseProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public HdpAnalyticsUseCase get() {
    // Providers are read left to right in constructor order, each exactly once per call, and their
    // results are passed by position. Every call builds a fresh HdpAnalyticsUseCase, so whether
    // its dependencies are shared depends on how each provider is scoped, not on this factory.
    return newInstance(zillowAnalyticsProvider.get(), reUiAnalyticsProvider.get(), hdpStickyParametersBuilderUseCaseProvider.get(), getCustomVarsFromJsonUseCaseProvider.get(), propertyInfoBuilderProvider.get(), getClickstreamFinancingCTAUseCaseProvider.get(), getClickstreamHDPMortgageRowDetailsUseCaseProvider.get(), activityProvider.get());
  }

  /**
   * Does the same as the public constructor and takes the same eight providers in the same order.
   */
  public static HdpAnalyticsUseCase_Factory create(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<GetClickstreamHDPMortgageRowDetailsUseCase> getClickstreamHDPMortgageRowDetailsUseCaseProvider,
      Provider<ActivityProvider> activityProvider) {
    return new HdpAnalyticsUseCase_Factory(zillowAnalyticsProvider, reUiAnalyticsProvider, hdpStickyParametersBuilderUseCaseProvider, getCustomVarsFromJsonUseCaseProvider, propertyInfoBuilderProvider, getClickstreamFinancingCTAUseCaseProvider, getClickstreamHDPMortgageRowDetailsUseCaseProvider, activityProvider);
  }

  /**
   * The parameter order must match the HdpAnalyticsUseCase constructor exactly. Because all eight
   * types differ, a mismatch fails to compile rather than silently swapping arguments. Calling
   * this directly skips the providers, so a caller can pass instances it already has.
   */
  public static HdpAnalyticsUseCase newInstance(ZillowAnalyticsInterface zillowAnalytics,
      REUIAnalyticsInterface reUiAnalytics,
      HdpStickyParametersBuilderUseCase hdpStickyParametersBuilderUseCase,
      GetCustomVarsFromJsonUseCase getCustomVarsFromJsonUseCase,
      PropertyInfoBuilder propertyInfoBuilder,
      GetClickstreamFinancingCTAUseCase getClickstreamFinancingCTAUseCase,
      GetClickstreamHDPMortgageRowDetailsUseCase getClickstreamHDPMortgageRowDetailsUseCase,
      ActivityProvider activityProvider) {
    return new HdpAnalyticsUseCase(zillowAnalytics, reUiAnalytics, hdpStickyParametersBuilderUseCase, getCustomVarsFromJsonUseCase, propertyInfoBuilder, getClickstreamFinancingCTAUseCase, getClickstreamHDPMortgageRowDetailsUseCase, activityProvider);
  }
}
