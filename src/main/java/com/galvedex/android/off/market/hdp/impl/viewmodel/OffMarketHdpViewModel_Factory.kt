/*
 * Builds OffMarketHdpViewModel instances from sixteen injected Providers plus two per-call values,
 * a MappableItemID and a deep-link Uri, both nullable. The companion's create wraps the Providers
 * in a factory. Its get resolves every Provider at call time and hands the results, with the two
 * call values, to newInstance. newInstance calls the view model constructor with eighteen
 * arguments in one fixed order. The factory keeps no view model or resolved dependency between
 * calls.
 */
package com.galvedex.android.off.market.hdp.impl.viewmodel

import android.net.Uri

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.off.market.hdp.impl.OffMarketHdpEventHandler
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpWebViewEventHandler
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketHdpLayoutStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository
import com.galvedex.android.re.ui.homedetailsscreen.repository.SelectedPropertyTagRepository
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import com.galvedex.android.ui.base.TimeKeeperProvider
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.upsell.provider.pub.UpsellProvider

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class OffMarketHdpViewModel_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,

  private val upsellProvider: Provider<UpsellProvider>,

  private val legacyDomainBuilder: Provider<LegacyPropertyDomainBuilder>,

  private val hdpLayoutStateBuilder: Provider<OffMarketHdpLayoutStateBuilder>,

  private val propertyDetailsRepository: Provider<PropertyDetailsRepository>,

  private val mortgageDataUseCase: Provider<MortgageDataUseCase>,

  private val streetViewAvailabilityUseCase: Provider<StreetViewAvailabilityUseCase>,

  private val offMarketHdpEventHandler: Provider<OffMarketHdpEventHandler>,

  private val offMarketHdpWebViewEventHandler: Provider<OffMarketHdpWebViewEventHandler>,

  private val zgTelemetry: Provider<ZGTelemetry>,

  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,

  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,

  private val appCoroutineScope: Provider<CoroutineScope>,

  private val timeKeeperProvider: Provider<TimeKeeperProvider>,

  private val selectedPropertyTagRepository: Provider<SelectedPropertyTagRepository>,

  private val favoriteHomeRepository: Provider<FavoriteHomeRepository>,
) {

  /**
   * Both arguments are passed through unchanged, null included; this factory never checks or
   * defaults them.
   */
  fun get(mappableItemID: MappableItemID?, hdpDeepLinkUri: Uri?): OffMarketHdpViewModel {
    // Every Provider is asked again on each call. The two call values sit third and seventeenth
    // because that is where newInstance, and so the view model constructor, expects them. Adding
    // or reordering a dependency means updating the constructor, create, get and newInstance
    // together.
    return newInstance(featureFlagManager.get(), upsellProvider.get(), mappableItemID, legacyDomainBuilder.get(), hdpLayoutStateBuilder.get(), propertyDetailsRepository.get(), mortgageDataUseCase.get(), streetViewAvailabilityUseCase.get(), offMarketHdpEventHandler.get(), offMarketHdpWebViewEventHandler.get(), zgTelemetry.get(), hdpAnalyticsUseCase.get(), dispatcherProvider.get(), appCoroutineScope.get(), timeKeeperProvider.get(), selectedPropertyTagRepository.get(), hdpDeepLinkUri, favoriteHomeRepository.get())
  }

  /**
   * Static entry points let callers build the factory, or a view model directly, without an
   * existing factory instance.
   */
  companion object {
    @JvmStatic
    fun create(
        featureFlagManager: Provider<FeatureFlagManager>,
        upsellProvider: Provider<UpsellProvider>,
        legacyDomainBuilder: Provider<LegacyPropertyDomainBuilder>,
        hdpLayoutStateBuilder: Provider<OffMarketHdpLayoutStateBuilder>,
        propertyDetailsRepository: Provider<PropertyDetailsRepository>,
        mortgageDataUseCase: Provider<MortgageDataUseCase>,
        streetViewAvailabilityUseCase: Provider<StreetViewAvailabilityUseCase>,
        offMarketHdpEventHandler: Provider<OffMarketHdpEventHandler>,
        offMarketHdpWebViewEventHandler: Provider<OffMarketHdpWebViewEventHandler>,
        zgTelemetry: Provider<ZGTelemetry>,
        hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
        dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        appCoroutineScope: Provider<CoroutineScope>,
        timeKeeperProvider: Provider<TimeKeeperProvider>,
        selectedPropertyTagRepository: Provider<SelectedPropertyTagRepository>,
        favoriteHomeRepository: Provider<FavoriteHomeRepository>): OffMarketHdpViewModel_Factory {
      // Arguments are forwarded positionally in constructor order. Two Providers of the same type,
      // such as swapping two repositories of one type, would compile but wire the wrong
      // dependency.
      return OffMarketHdpViewModel_Factory(featureFlagManager, upsellProvider, legacyDomainBuilder, hdpLayoutStateBuilder, propertyDetailsRepository, mortgageDataUseCase, streetViewAvailabilityUseCase, offMarketHdpEventHandler, offMarketHdpWebViewEventHandler, zgTelemetry, hdpAnalyticsUseCase, dispatcherProvider, appCoroutineScope, timeKeeperProvider, selectedPropertyTagRepository, favoriteHomeRepository)
    }

    /**
     * Takes already resolved instances, so it can build a view model without any Provider, for
     * example in a test. Only mappableItemID and hdpDeepLinkUri may be null.
     */
    fun newInstance(featureFlagManager: FeatureFlagManager,
        upsellProvider: UpsellProvider, mappableItemID: MappableItemID?,
        legacyDomainBuilder: LegacyPropertyDomainBuilder,
        hdpLayoutStateBuilder: OffMarketHdpLayoutStateBuilder,
        propertyDetailsRepository: PropertyDetailsRepository, mortgageDataUseCase: MortgageDataUseCase,
        streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
        offMarketHdpEventHandler: OffMarketHdpEventHandler,
        offMarketHdpWebViewEventHandler: OffMarketHdpWebViewEventHandler, zgTelemetry: ZGTelemetry,
        hdpAnalyticsUseCase: HdpAnalyticsUseCase, dispatcherProvider: CoroutineDispatcherProvider,
        appCoroutineScope: CoroutineScope, timeKeeperProvider: TimeKeeperProvider,
        selectedPropertyTagRepository: SelectedPropertyTagRepository, hdpDeepLinkUri: Uri?,
        favoriteHomeRepository: FavoriteHomeRepository): OffMarketHdpViewModel {
      // The order differs from the factory constructor because the two call values are placed
      // where the view model expects them.
      return OffMarketHdpViewModel(featureFlagManager, upsellProvider, mappableItemID, legacyDomainBuilder, hdpLayoutStateBuilder, propertyDetailsRepository, mortgageDataUseCase, streetViewAvailabilityUseCase, offMarketHdpEventHandler, offMarketHdpWebViewEventHandler, zgTelemetry, hdpAnalyticsUseCase, dispatcherProvider, appCoroutineScope, timeKeeperProvider, selectedPropertyTagRepository, hdpDeepLinkUri, favoriteHomeRepository)
    }
  }
}
