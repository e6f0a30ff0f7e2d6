/*
 * Builds OffMarketHdpWebViewEventHandler instances for dependency injection. It stores one
 * Provider for each of the handler's thirteen dependencies and resolves them only when asked.
 * create wraps the providers in a factory. Each get() call then pulls one value from every
 * provider and passes them in order to newInstance, which calls the handler constructor. The only
 * state is the stored providers, so whether two handlers share a dependency depends on how each
 * provider is scoped. The argument order in get, create and newInstance must match the handler
 * constructor's parameter order.
 */
package com.galvedex.android.off.market.hdp.impl.event

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.chrome.tabs.loader.HdpChromeTabsLoader
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.DirectionsNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.DisplayNearbyHomeDetailsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpLoginNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpMapNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewNavigationUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.UAWebViewEventTrackerUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebUrlNavigationUseCase
import com.galvedex.android.ui.base.TimeKeeperProvider
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * After construction the factory holds only its final Provider references and never changes them.
 */
@StabilityInferred(parameters = 0)
public class OffMarketHdpWebViewEventHandler_Factory(
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val uaWebViewEventTrackerUseCaseFactory: Provider<UAWebViewEventTrackerUseCaseFactory>,
  private val timeKeeperProvider: Provider<TimeKeeperProvider>,
  private val hdpLoginUseCase: Provider<HdpLoginNavigationUseCase>,
  private val streetViewNavigationUseCase: Provider<StreetViewNavigationUseCase>,
  private val reUiAnalytics: Provider<REUIAnalyticsInterface>,
  private val hdpMapNavigationUseCase: Provider<HdpMapNavigationUseCase>,
  private val directionsNavigationUseCase: Provider<DirectionsNavigationUseCase>,
  private val claimHomeUseCase: Provider<ClaimHomeUseCase>,
  private val webUrlNavigationUseCase: Provider<WebUrlNavigationUseCase>,
  private val displayNearbyHomeDetailsUseCase: Provider<DisplayNearbyHomeDetailsUseCase>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val hdpChromeTabsLoader: Provider<HdpChromeTabsLoader>,
) : Factory<OffMarketHdpWebViewEventHandler> {
  /**
   * Every call constructs a new handler, because newInstance always invokes the constructor. The
   * providers may still return shared or fresh dependency objects. Arguments are evaluated left to
   * right, so if one provider throws, the providers after it are never called and no handler is
   * created.
   */
  public override fun get() = newInstance(
    hdpAnalyticsUseCase.get(),
    uaWebViewEventTrackerUseCaseFactory.get(),
    timeKeeperProvider.get(),
    hdpLoginUseCase.get(),
    streetViewNavigationUseCase.get(),
    reUiAnalytics.get(),
    hdpMapNavigationUseCase.get(),
    directionsNavigationUseCase.get(),
    claimHomeUseCase.get(),
    webUrlNavigationUseCase.get(),
    displayNearbyHomeDetailsUseCase.get(),
    featureFlagManager.get(),
    hdpChromeTabsLoader.get(),
  )

  /**
   * This companion has two entry points. create takes unresolved providers and builds the factory
   * without calling any of them, so no dependency is created until get runs. newInstance takes
   * dependencies that are already resolved.
   */
  public companion object {
    // Because of this annotation, Java callers can call create as a static method on the factory
    // class without going through Companion. newInstance has no such annotation, so Java code
    // reaches it through Companion.
    @JvmStatic
    public fun create(
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      uaWebViewEventTrackerUseCaseFactory: Provider<UAWebViewEventTrackerUseCaseFactory>,
      timeKeeperProvider: Provider<TimeKeeperProvider>,
      hdpLoginUseCase: Provider<HdpLoginNavigationUseCase>,
      streetViewNavigationUseCase: Provider<StreetViewNavigationUseCase>,
      reUiAnalytics: Provider<REUIAnalyticsInterface>,
      hdpMapNavigationUseCase: Provider<HdpMapNavigationUseCase>,
      directionsNavigationUseCase: Provider<DirectionsNavigationUseCase>,
      claimHomeUseCase: Provider<ClaimHomeUseCase>,
      webUrlNavigationUseCase: Provider<WebUrlNavigationUseCase>,
      displayNearbyHomeDetailsUseCase: Provider<DisplayNearbyHomeDetailsUseCase>,
      featureFlagManager: Provider<FeatureFlagManager>,
      hdpChromeTabsLoader: Provider<HdpChromeTabsLoader>,
    ): OffMarketHdpWebViewEventHandler_Factory = OffMarketHdpWebViewEventHandler_Factory(
      hdpAnalyticsUseCase,
      uaWebViewEventTrackerUseCaseFactory,
      timeKeeperProvider,
      hdpLoginUseCase,
      streetViewNavigationUseCase,
      reUiAnalytics,
      hdpMapNavigationUseCase,
      directionsNavigationUseCase,
      claimHomeUseCase,
      webUrlNavigationUseCase,
      displayNearbyHomeDetailsUseCase,
      featureFlagManager,
      hdpChromeTabsLoader,
    )

    // Lets a caller build a handler from concrete dependencies without any providers. Each
    // parameter has a distinct type, so an argument passed in the wrong position fails to compile
    // instead of reaching the wrong constructor slot.
    public fun newInstance(
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      uaWebViewEventTrackerUseCaseFactory: UAWebViewEventTrackerUseCaseFactory,
      timeKeeperProvider: TimeKeeperProvider,
      hdpLoginUseCase: HdpLoginNavigationUseCase,
      streetViewNavigationUseCase: StreetViewNavigationUseCase,
      reUiAnalytics: REUIAnalyticsInterface,
      hdpMapNavigationUseCase: HdpMapNavigationUseCase,
      directionsNavigationUseCase: DirectionsNavigationUseCase,
      claimHomeUseCase: ClaimHomeUseCase,
      webUrlNavigationUseCase: WebUrlNavigationUseCase,
      displayNearbyHomeDetailsUseCase: DisplayNearbyHomeDetailsUseCase,
      featureFlagManager: FeatureFlagManager,
      hdpChromeTabsLoader: HdpChromeTabsLoader,
    ): OffMarketHdpWebViewEventHandler = OffMarketHdpWebViewEventHandler(
      hdpAnalyticsUseCase,
      uaWebViewEventTrackerUseCaseFactory,
      timeKeeperProvider,
      hdpLoginUseCase,
      streetViewNavigationUseCase,
      reUiAnalytics,
      hdpMapNavigationUseCase,
      directionsNavigationUseCase,
      claimHomeUseCase,
      webUrlNavigationUseCase,
      displayNearbyHomeDetailsUseCase,
      featureFlagManager,
      hdpChromeTabsLoader,
    )
  }
}
