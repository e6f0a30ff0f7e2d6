/*
 * Chooses what the building page draws on each composition. When a unit zpid is set in the view
 * model's UdpUpdateManager and the UDP hub module has loaded, it draws the unit details modules;
 * otherwise it draws the building's modules, inside its media stream when media state exists.
 * Layout and media come from the view model's flows, collected with lifecycle awareness, so each
 * new value recomposes the screen. Because zpid is Compose state, picking or clearing a unit also
 * recomposes and switches the screen. The private BdpModules helper draws any module list as an
 * expanded scrolling sheet with a test tag.
 */
package com.galvedex.android.bdp.framework.ui.impl

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.UdpHubModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpAmenitiesModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpAvailabilityModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpContactPropertyModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpDescriptionModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpHeaderModule
import com.galvedex.android.bdp.udp.ui.impl.modules.UdpLeaseTermModule
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.compose.hdp.HdpMediaStreamLayout
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.BdpViewModel

/**
 * Builds the building page (BDP): its media stream with its modules top to bottom in the sheet
 * above it; with a unit picked, that unit's details (UDP) instead, until back is pressed.
 */
class BdpScreenProvider(
    private val hdpComposableViewModelFactory: ViewModelProvider.Factory
) : HdpScreenProvider {
    @Composable
    override fun BuildHdpLayout(spokeNavController: NavHostController) {
        // Built by the injected factory; the same owner gets the same view model across
        // recompositions.
        val model: BdpViewModel = viewModel(factory = hdpComposableViewModelFactory)
        // Nothing is drawn until the layout state has a value; null returns early.
        val modules = model.bdpLayoutState.collectAsStateWithLifecycle().value ?: return
        val media = model.bdpMediaState.collectAsStateWithLifecycle().value
        // The UDP state is read from the first UdpHubModule in the building's module list, and
        // only when its result is Success; a hub that is loading, failed or absent leaves it null.
        val udpState = (modules.moduleList.filterIsInstance<UdpHubModule>().firstOrNull()?.stateResult as? HdpUiStateResult.Success)?.uiState
        // Both a picked zpid and a loaded UDP state are needed; a zpid set while the hub is not
        // Success falls back to the building page.
        if (model.udpUpdateManager.zpid != null && udpState != null) {
            // Back closes the unit details through the view model instead of leaving the screen;
            // the handler exists only while this branch is composed.
            BackHandler { model.onUdpClosed() }
            // All UDP modules share one state and update manager, so each reads the picked zpid
            // itself.
            BdpModules(udpModules(udpState, model.udpUpdateManager), "udp", model::onHdpUserEvent)
        } else {
            // Without media state the building modules fill the scrolling sheet alone.
            if (media == null) {
                BdpModules(modules, "bdp", model::onHdpUserEvent)
            } else {
                // The building's media stream, with its modules in the sheet above it.
                HdpMediaStreamLayout(
                    state = HdpModulesState(orderedModuleTypes = modules, mediaOrderedModuleTypes = media),
                    toolbarHeightPx = 0,
                    modifier = Modifier.testTag("bdp"),
                    webViewEventHandler = model::onHdpWebViewEvent,
                    eventHandler = model::onHdpUserEvent,
                    onShouldOverrideUrlLoading = { false },
                )
            }
        }
    }

    /**
     * The unit details sections in display order: header, availability, amenities, description,
     * lease terms, contact.
     */
    private fun udpModules(state: BdpUdpState, udpUpdateManager: UdpUpdateManager) = ModuleListState(
        listOf(
            UdpHeaderModule(state, udpUpdateManager), UdpAvailabilityModule(state, udpUpdateManager),
            UdpAmenitiesModule(state, udpUpdateManager), UdpDescriptionModule(state, udpUpdateManager),
            UdpLeaseTermModule(state, udpUpdateManager), UdpContactPropertyModule(state, udpUpdateManager),
        )
    )
}

/**
 * Each item is drawn by HdpUiModule with its own expansion, visibility and callbacks, while the
 * sheet itself stays EXPANDED.
 */
@Composable
private fun BdpModules(state: ModuleListState, tag: String, eventHandler: (com.galvedex.android.hdp.framework.ui.event.HdpUserEvent) -> Unit) {
    HdpScrollingModules(
        modifier = Modifier.testTag(tag),
        state = state,
        bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
        eventHandler = eventHandler
    ) { HdpUiModule(it.moduleType, it.expansionState, it.isModuleInView, it.eventHandler, onModuleContracted = it.onModuleContracted, onModuleExpanded = it.onModuleExpanded) }
}
