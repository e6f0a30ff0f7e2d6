package com.galvedex.android.showcase.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.framework.ui.module.ModuleLocationAndType
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModuleFactory
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandler
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.impl.state.ShowcaseHdpLayoutState
import com.galvedex.android.showcase.mediaimagestream.MediaImageStreamModuleFactory
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.datachip.ShowcaseDataChipModuleFactory
import com.galvedex.android.showcase.module.agentinfo.AgentInfoHdpModuleFactory
import com.galvedex.android.showcase.module.fpom.FloorPlanOnMapModuleFactory
import com.galvedex.android.showcase.module.groupbyroom.GroupByRoomModuleFactory
import com.galvedex.android.showcase.module.groupbyroom.event.OnRoomMediaTabClicked
import com.galvedex.android.showcase.module.groupbyroom.state.ShowcaseRoomTabState
import com.galvedex.android.showcase.module.herogallery.ui.ShowcaseHeroGalleryModuleFactory
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeModuleListStateBuilder
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import com.galvedex.android.showcase.module.mediaentrypoint.MediaEntryModuleFactory
import com.galvedex.android.showcase.module.mediahub.MediaHubModuleFactory
import com.galvedex.android.showcase.module.mlsheader.MlsHeaderHdpModuleFactory
import com.galvedex.android.showcase.module.propertydescription.ShowcasePropertyDescriptionModuleFactory
import com.galvedex.android.showcase.module.webview.ShowcaseWebViewModuleFactory
import com.galvedex.android.showcase.ui.ShowcaseHdpModulesState
import com.galvedex.android.showcase.ui.experimentation.ShowcaseVisualRefreshTreatmentUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The Showcase page's view model: builds the page's modules each time the page's home details
 * ([HdpRepository]) change or a room's media tab is picked, and hands the person's taps to the
 * Showcase event handlers and the web view's events to [webViewEventHandler].
 */
class ShowcaseHdpViewModel(
    private val hdpRepository: HdpRepository,
    private val mlsHeaderHdpModuleFactory: MlsHeaderHdpModuleFactory,
    private val showcaseDataChipModuleFactory: ShowcaseDataChipModuleFactory,
    private val agentInfoHdpModuleFactory: AgentInfoHdpModuleFactory,
    private val heroGalleryModuleFactory: ShowcaseHeroGalleryModuleFactory,
    private val mediaEntryModuleFactory: MediaEntryModuleFactory,
    private val mediaHubModuleFactory: MediaHubModuleFactory,
    private val groupByRoomModuleFactory: GroupByRoomModuleFactory,
    private val floorPlanOnMapModuleFactory: FloorPlanOnMapModuleFactory,
    private val mediaImageStreamModuleFactory: MediaImageStreamModuleFactory,
    private val propertyDescriptionModuleFactory: ShowcasePropertyDescriptionModuleFactory,
    private val showcaseWebViewModuleFactory: ShowcaseWebViewModuleFactory,
    private val webViewModuleFactory: WebViewModuleFactory,
    private val mappableItemRepository: MappableItemRepository,
    private val webViewEventHandler: DefaultHdpWebViewEventHandler,
    private val showcaseHdpEventHandler: ShowcaseHdpEventHandler,
    private val showcaseVisualRefreshTreatmentUseCase: ShowcaseVisualRefreshTreatmentUseCase,
    private val showcaseHubAndSpokeTreatmentUseCase: ShowcaseHubAndSpokeTreatmentUseCase,
    private val hubAndSpokeModuleListStateBuilder: ShowcaseHubAndSpokeModuleListStateBuilder,
) : ViewModel() {

    private val mutableShowcaseHdpLayoutState = MutableStateFlow<ShowcaseHdpLayoutState?>(null)

    /** The page's layout, null until a Showcase listing's details are loaded. */
    val showcaseHdpLayoutState: StateFlow<ShowcaseHdpLayoutState?> = mutableShowcaseHdpLayoutState.asStateFlow()

    private var propertyDomain: PropertyDomain? = null
    private var roomTabState = ShowcaseRoomTabState()

    init {
        viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect { domain ->
                if (domain?.hdpVariant == HdpVariant.ForSaleShowcaseHDP) {
                    propertyDomain = domain
                    buildLayoutState(domain)
                }
            }
        }
    }

    private suspend fun buildLayoutState(domain: PropertyDomain) {
        val modules = buildList {
            // The MLS the listing comes from heads the media stream; the data chip heads the bottom sheet.
            mlsHeaderHdpModuleFactory.create(domain)?.let { add(ModuleLocationAndType(ModuleLocation.MEDIA_STREAM, it)) }
            add(ModuleLocationAndType(ModuleLocation.BOTTOM_SHEET, showcaseDataChipModuleFactory.create(domain)))
            // The listing agent follows the data chip; a tap opens the agent's profile sheet.
            agentInfoHdpModuleFactory.create(domain)?.let { add(ModuleLocationAndType(ModuleLocation.BOTTOM_SHEET, it)) }
            // The hero gallery leads the photos of the media stream.
            heroGalleryModuleFactory.create(domain)?.let { add(ModuleLocationAndType(ModuleLocation.MEDIA_STREAM, it)) }
            domain.getDomainPart<ShowcaseDomain>()?.let {
                add(ModuleLocationAndType(ModuleLocation.MEDIA_STREAM, mediaEntryModuleFactory.create(it, domain.getDomainPart<UfoDomain>())))
            }
            add(ModuleLocationAndType(ModuleLocation.MEDIA_STREAM, mediaHubModuleFactory.create(domain.getDomainPart<UfoDomain>())))
            groupByRoomModuleFactory.create(domain, roomTabState).forEach { add(ModuleLocationAndType(ModuleLocation.MEDIA_STREAM, it)) }
            // The floor plan placed on the map follows the rooms.
            floorPlanOnMapModuleFactory.create(domain)?.let { add(ModuleLocationAndType(ModuleLocation.MEDIA_STREAM, it)) }
            // The listing's photos the rooms don't show follow them.
            domain.getDomainPart<ShowcaseDomain>()?.let { add(ModuleLocationAndType(ModuleLocation.MEDIA_STREAM, mediaImageStreamModuleFactory.create(domain))) }
            propertyDescriptionModuleFactory.create(domain)?.let { add(ModuleLocationAndType(ModuleLocation.BOTTOM_SHEET, it)) }
            // With hub and spoke on, the hub's modules (media hub, quick view) follow in the bottom sheet.
            hubAndSpokeModuleListStateBuilder.create(domain)?.values?.let { addAll(it) }
            // The home's web page (description, metrics, insights, at a glance) follows in the bottom sheet.
            mappableItemRepository.getHomeMapItem()?.let { showcaseWebViewModuleFactory.create(domain, it) }
                ?.let { add(ModuleLocationAndType(ModuleLocation.BOTTOM_SHEET, webViewModuleFactory.create(it))) }
        }
        mutableShowcaseHdpLayoutState.value = ShowcaseHdpLayoutState(
            showcaseHdpModulesState = ShowcaseHdpModulesState(modules),
            isVisualRefreshEnabled = showcaseVisualRefreshTreatmentUseCase.isVisualRefreshEnabled(),
            isHubAndSpokeEnabled = showcaseHubAndSpokeTreatmentUseCase.isShowcaseHubAndSpokeEnabled(),
        )
    }

    fun onHdpUserEvent(event: HdpUserEvent) {
        viewModelScope.launch {
            if (event is OnRoomMediaTabClicked) {
                // The picked tab is kept per room; the rooms are built again with it.
                roomTabState = roomTabState.copy(userRoomTabSelections = roomTabState.userRoomTabSelections + (event.roomId to event.roomTab))
                propertyDomain?.let { buildLayoutState(it) }
            }
            showcaseHdpEventHandler.onHdpUserEvent(event)
        }
    }

    fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        viewModelScope.launch { webViewEventHandler.onHdpWebViewEvent(event) }
    }

    fun onShouldOverrideUrlLoading(url: String): Boolean = webViewEventHandler.onShouldOverrideUrlLoading(url)
}
