/*
 * Builds OffMarketHdpViewModelV2 instances for Dagger. The factory holds one javax.inject.Provider
 * per view model dependency and resolves none of them until get() is called. get() then pulls a
 * value from each of the ten providers and passes them, in a fixed order, to newInstance, which
 * calls the view model constructor. The companion's create wraps a set of providers in a new
 * factory, and newInstance builds the view model from dependencies the caller already has. Whether
 * a provider hands back a shared or a fresh object is up to that provider.
 */
package com.galvedex.android.off.market.hdp.impl.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpEventHandlerDelegate
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpWebViewEventHandler
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketHdpLayoutStateBuilder
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.upsell.provider.pub.UpsellProvider

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Providers are stored unresolved, so building this factory creates none of the view model's
 * dependencies.
 */
@StabilityInferred(parameters = 0)
public class OffMarketHdpViewModelV2_Factory(
  private val upsellProvider: Provider<UpsellProvider>,
  private val hdpRepository: Provider<HdpRepository>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpLayoutStateBuilder: Provider<OffMarketHdpLayoutStateBuilder>,
  private val offMarketHdpWebViewEventHandler: Provider<OffMarketHdpWebViewEventHandler>,
  private val zgTelemetry: Provider<ZGTelemetry>,
  private val claimedHomesManager: Provider<ClaimHomeManagerInterface>,
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val eventHandlerDelegate: Provider<OffMarketHdpEventHandlerDelegate>
) : Factory<OffMarketHdpViewModelV2> {
  /**
   * Every call builds a new view model. The providers are queried left to right in constructor
   * order, and if one throws, no view model is created.
   */
  override public fun `get`(): OffMarketHdpViewModelV2 =
      newInstance(upsellProvider.get(), hdpRepository.get(), mappableItemRepository.get(),
      hdpLayoutStateBuilder.get(), offMarketHdpWebViewEventHandler.get(), zgTelemetry.get(),
      claimedHomesManager.get(), hdpEventSharedDataFlows.get(), appCoroutineScope.get(),
      eventHandlerDelegate.get())

  /**
   * These entry points let callers build a factory from providers, or build a view model directly,
   * without holding a factory instance.
   */
  public companion object {
    // @JvmStatic lets Java code call create as a static method on the factory class instead of
    // going through Companion.
    @JvmStatic
    public fun create(
      upsellProvider: Provider<UpsellProvider>,
      hdpRepository: Provider<HdpRepository>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpLayoutStateBuilder: Provider<OffMarketHdpLayoutStateBuilder>,
      offMarketHdpWebViewEventHandler: Provider<OffMarketHdpWebViewEventHandler>,
      zgTelemetry: Provider<ZGTelemetry>,
      claimedHomesManager: Provider<ClaimHomeManagerInterface>,
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      appCoroutineScope: Provider<CoroutineScope>,
      eventHandlerDelegate: Provider<OffMarketHdpEventHandlerDelegate>
    ): OffMarketHdpViewModelV2_Factory = OffMarketHdpViewModelV2_Factory(upsellProvider,
        hdpRepository, mappableItemRepository, hdpLayoutStateBuilder, offMarketHdpWebViewEventHandler,
        zgTelemetry, claimedHomesManager, hdpEventSharedDataFlows, appCoroutineScope,
        eventHandlerDelegate)

    // The argument order must match the OffMarketHdpViewModelV2 constructor, and get() depends on
    // that match. Without @JvmStatic, Java code reaches this method through Companion.
    public fun newInstance(
      upsellProvider: UpsellProvider,
      hdpRepository: HdpRepository,
      mappableItemRepository: MappableItemRepository,
      hdpLayoutStateBuilder: OffMarketHdpLayoutStateBuilder,
      offMarketHdpWebViewEventHandler: OffMarketHdpWebViewEventHandler,
      zgTelemetry: ZGTelemetry,
      claimedHomesManager: ClaimHomeManagerInterface,
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      appCoroutineScope: CoroutineScope,
      eventHandlerDelegate: OffMarketHdpEventHandlerDelegate
    ): OffMarketHdpViewModelV2 = OffMarketHdpViewModelV2(upsellProvider, hdpRepository,
        mappableItemRepository, hdpLayoutStateBuilder, offMarketHdpWebViewEventHandler, zgTelemetry,
        claimedHomesManager, hdpEventSharedDataFlows, appCoroutineScope, eventHandlerDelegate)
  }
}
