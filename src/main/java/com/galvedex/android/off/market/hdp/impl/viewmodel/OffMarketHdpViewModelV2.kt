/*
 * Turns property domains from the repository into an off-market layout exposed as a read-only
 * StateFlow, and passes web view and user events to their handlers. Construction starts collecting
 * the repository, synchronizes claimed homes and starts display telemetry. For each new distinct
 * domain, the upsell type is recomputed into a mutable field before the layout builder reads it,
 * so that order matters. The callbacks given to event handlers turn both reload and refresh into a
 * ReloadHdp event on the shared flows instead of rebuilding state here.
 */
package com.galvedex.android.off.market.hdp.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.off.market.hdp.impl.OffMarketState
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpEventHandlerDelegate
import com.galvedex.android.off.market.hdp.impl.event.OffMarketHdpWebViewEventHandler
import com.galvedex.android.off.market.hdp.impl.offmarket.state.OffMarketHdpLayoutState
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketHdpLayoutStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomain
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpEventAsyncCallback
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Async event callbacks get appCoroutineScope rather than viewModelScope, and that scope's
 * context, minus its Job, also runs the repository collector.
 */
class OffMarketHdpViewModelV2(
    private val upsellProvider: UpsellProvider,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpLayoutStateBuilder: OffMarketHdpLayoutStateBuilder,
    private val offMarketHdpWebViewEventHandler: OffMarketHdpWebViewEventHandler,
    private val zgTelemetry: ZGTelemetry,
    private val claimedHomesManager: ClaimHomeManagerInterface,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val appCoroutineScope: CoroutineScope,
    private val eventHandlerDelegate: OffMarketHdpEventHandlerDelegate
) : ViewModel() {

    /**
     * Written only by loadUpsell and read by the layout builder. It returns to null whenever the
     * current domain lacks a MisoUpsellDomain part or no home map item is available.
     */
    private var upsellType: UpsellType? = null

    /**
     * Stays null until the first non-null domain is built. A later null domain leaves the last
     * layout in place because the let block is skipped.
     */
    private val _hdpLayoutState = MutableStateFlow<OffMarketHdpLayoutState?>(null)
    val hdpLayoutState = _hdpLayoutState.asStateFlow()

    /**
     * The collector is launched before the claimed-home sync and telemetry calls, and all three
     * run on every construction.
     */
    init {
        listenToHdpRepository()
        loadClaimedHomes()
        logViewEvent()
    }

    private fun listenToHdpRepository() {
        // Runs in viewModelScope with appCoroutineScope's context, minus its Job, merged in. collectLatest cancels
        // an unfinished build when a newer domain arrives, and distinctUntilChanged skips
        // rebuilding for an equal domain.
        viewModelScope.launch(appCoroutineScope.coroutineContext.minusKey(Job)) {
            // stateIn with only a scope suspends until the first value arrives and then conflates,
            // so a slow build sees only the newest domain.
            hdpRepository
                .observePropertyDomain()
                .distinctUntilChanged()
                .stateIn(viewModelScope)
                .collectLatest { propertyDomain ->
                    propertyDomain?.let {
                        // This reads hdpRepository.propertyDomain rather than the emitted domain,
                        // so the upsell reflects whatever the repository holds at this moment. It
                        // must run before build, which reads the upsellType field.
                        loadUpsell()
                        // The previous layout is ignored, and each build replaces it wholesale.
                        _hdpLayoutState.update { _ ->
                            hdpLayoutStateBuilder.build(
                                propertyDomain = it,
                                upsellType = upsellType,
                                offMarketState = OffMarketState(
                                    homeMapItem = mappableItemRepository.getHomeMapItem(),
                                    streetViewEligibility = it.streetViewEligibility,
                                    propertyTags = it.getUserTags(),
                                    propertyDomain = it,
                                )
                            )
                        }
                    }
                }
        }
    }

    private fun loadUpsell() {
        // The whole chain result is assigned. For example, a domain with a MisoUpsellDomain part
        // but a null home map item makes return@let yield null, so upsellType becomes null.
        // Missing components default to an empty list and a missing buybox group to an empty
        // string.
        upsellType = hdpRepository.propertyDomain
            ?.getDomainPart<MisoUpsellDomain>()
            ?.let { part ->
                upsellProvider.getUpsellType(
                    appSurfaceId = AppSurfaceId.OFF_MARKET,
                    homeMapItem = mappableItemRepository.getHomeMapItem() ?: return@let null,
                    isOfferExists = part.productSuiteExposure?.exposureDetails?.offerExists,
                    productSuiteCode = part.productSuiteExposure?.code,
                    entryLink = part.productSuiteExposure?.exposureDetails?.entryLink,
                    upsellVariants = part.productSuiteExposure?.productComponents.orEmpty(),
                    buyboxProductGroup = part.productSuiteExposure?.exposureDetails?.buyboxType?.buyboxType.orEmpty()
                )
            }
    }

    // User tags are only available for favorited homes
    private fun PropertyDomain?.getUserTags(): List<String>? {
        // A non-favorited home yields null even when a UserTagsDomain part exists, and so does a
        // null receiver.
        return if (this != null && isFavorite) {
            getDomainPart<UserTagsDomain>()?.tags
        } else {
            null
        }
    }

    /**
     * Any exception thrown by the sync call is caught, and the Result is discarded by init, so a
     * failed sync does not stop construction.
     */
    private fun loadClaimedHomes() = runCatching {
        claimedHomesManager.synchronizeClaimedHomesFromServer()
    }

    /**
     * The state is a snapshot read from the repositories at the moment the event arrives.
     */
    fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        offMarketHdpWebViewEventHandler.onEvent(
            event = event,
            offMarketState = OffMarketState(
                homeMapItem = mappableItemRepository.getHomeMapItem(),
                streetViewEligibility = hdpRepository.propertyDomain?.streetViewEligibility,
                propertyDomain = hdpRepository.propertyDomain
            ),
            eventAsyncCallback = HdpEventAsyncCallback(
                coroutineScope = { appCoroutineScope },
                postCallbackAction = ::performPostCallbackAction
            ),
        )
    }

    /**
     * The delegate gets factories rather than built values, so state and callback are created only
     * when it asks. Handling runs in viewModelScope and is cancelled when the ViewModel is
     * cleared.
     */
    fun onHdpUserEvent(event: HdpUserEvent) {
        viewModelScope.launch {
            eventHandlerDelegate.handleEvent(
                event = event,
                createOffMarketState = ::createOffMarketState,
                createEventCallback = ::createEventCallback
            )
        }
    }

    private fun createOffMarketState(): OffMarketState {
        return OffMarketState(
            homeMapItem = mappableItemRepository.getHomeMapItem(),
            streetViewEligibility = hdpRepository.propertyDomain?.streetViewEligibility,
            propertyTags = hdpRepository.propertyDomain.getUserTags(),
            propertyDomain = hdpRepository.propertyDomain
        )
    }

    private fun createEventCallback(): HdpEventAsyncCallback {
        return HdpEventAsyncCallback(
            coroutineScope = { appCoroutineScope },
            postCallbackAction = ::performPostCallbackAction
        )
    }

    /**
     * The handler's Boolean is returned unchanged as the override decision for the given URL.
     */
    fun onShouldOverrideUrlLoading(url: String): Boolean =
        offMarketHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)


    /**
     * Both actions lead to the same reload request.
     */
    private fun performPostCallbackAction(action: HdpEventAsyncCallback.PostCallbackAction) {
        when (action) {
            HdpEventAsyncCallback.PostCallbackAction.ReloadData -> this.updateHdpStateWithGraphQl()
            HdpEventAsyncCallback.PostCallbackAction.RefreshState -> this.updateHdpStateWithGraphQl()
        }
    }

    private fun updateHdpStateWithGraphQl() {
        // Only posts ReloadHdp to the shared flows; no layout state is changed in this method.
        hdpEventSharedDataFlows.addHdpViewModelEventState(ReloadHdp())
    }

    /**
     * One display event is logged, then seven load-time transactions are started, and none of them
     * is ended in this class.
     */
    private fun logViewEvent() {
        zgTelemetry.logEvent("OffMarketApollo.Display")
        zgTelemetry.transactionStart("NativeHomeValueModule.LoadTime")
        zgTelemetry.transactionStart("NativeHomeValueHistoryModule.LoadTime")
        zgTelemetry.transactionStart("OmhdpMisoUpsell.LoadTime")
        zgTelemetry.transactionStart("OmhdpMisoReentryUpsell.LoadTime")
        zgTelemetry.transactionStart("OdashMisoUpsell.LoadTime")
        zgTelemetry.transactionStart("OdashMisoReentryUpsell.LoadTime")
        zgTelemetry.transactionStart("OmhdpMisoShowcaseUpsell.LoadTime")
    }

    companion object

}
