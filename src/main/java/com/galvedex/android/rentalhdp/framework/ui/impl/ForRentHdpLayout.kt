/*
 * Draws a single rental's page in Compose. The screen composable asks the view model for a
 * layout-state flow once per referral URL, and once the flow holds a non-null state it hands that
 * state to the content composable. The content stacks the scrolling modules, the toolbar and the
 * CTA bar in one Box, measuring the toolbar so the module list knows how much of it is covered.
 * Every user event from the modules, the toolbar and the CTA bar goes to the view model's
 * onHdpUserEvent. The CTA provider builds the rental's buttons and turns their clicks into tour
 * request events.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarProvider
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.cta.HdpCtaButtonBar
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestRentalInstantTour
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestRentalTour
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.ForRentHdpViewModel
import com.galvedex.android.rentalhdp.framework.ui.RentalHdpLayoutState
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain

/** A single rental's page: the photos and the module list under the toolbar, the rental's CTA bar at the bottom. */
@Composable
fun ForRentHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: ForRentHdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
) {
    val referralUrl = getDeeplinkUri()
    // Keying remember on the referral URL lets recomposition reuse the same flow, while a new URL
    // asks the view model for a new one; without it, each recomposition would call
    // getForRentHdpLayoutState again.
    val layoutState = remember(referralUrl) { model.getForRentHdpLayoutState(referralUrl) }
    // Nothing is drawn while the flow holds null, and collection pauses while the lifecycle is
    // below the started state.
    layoutState.collectAsStateWithLifecycle().value?.let {
        ForRentHdpLayoutContent(it, eventHandler = model::onHdpUserEvent)
    }
}

@Composable
private fun ForRentHdpLayoutContent(state: RentalHdpLayoutState, eventHandler: (HdpUserEvent) -> Unit) {
    // Written from the toolbar's measured height after layout; it starts at 0, so the first frame
    // treats no part of the list as hidden by the toolbar.
    val toolbarHeightPx = remember { mutableIntStateOf(0) }
    val ctaBarHeightPx = remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.fillMaxSize()) {
        // No module list is drawn while the ordered module types are null, but a null media list
        // on its own just counts as empty.
        state.modulesState.orderedModuleTypes?.let { modules ->
            HdpScrollingModules(
                modifier = Modifier.testTag("stacked layout"),
                // The photos come first, above the rental's modules.
                state = ModuleListState((state.modulesState.mediaOrderedModuleTypes?.moduleList ?: emptyList()) + modules.moduleList),
                bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
                lazyListState = rememberLazyListState(),
                obscuringToolbarHeightPx = toolbarHeightPx.intValue,
                eventHandler = eventHandler,
            ) { HdpUiModule(it.moduleType, it.expansionState, it.isModuleInView, it.eventHandler, onModuleContracted = it.onModuleContracted, onModuleExpanded = it.onModuleExpanded) }
        }
        // Drawn after the list in the Box, so it sits on top of the modules; its measured height
        // feeds obscuringToolbarHeightPx.
        HdpToolbar(
            modifier = Modifier.onGloballyPositioned { toolbarHeightPx.intValue = it.size.height },
            state = state.toolbarState,
            toolbarContentColor = { ToolBarContentColor.BLACK },
            eventHandler = eventHandler,
        )
        // The bar appears only when the modules state carries one, and as the last child of the
        // Box it is drawn above both the list and the toolbar.
        state.modulesState.ctaButtonBarState?.let {
            HdpCtaButtonBar(
                ctaButtonBarState = it,
                isElevated = true,
                eventHandler = eventHandler,
                onCtaBarHeightPxChanged = { height -> ctaBarHeightPx.intValue = height },
            )
        }
    }
}

/**
 * The rental's own CTA bar: "Request a tour" opens the rental's contact form; a home that offers an instant tour
 * also gets "Instant tour" (a reschedule of the renter's requested tour when there is one).
 */
class RentalCtaButtonBarProvider(
    private val referralUrl: String?,
    private val instantTourDomain: RentalHdpInstantTourDomain? = null,
) : CtaButtonBarProvider {
    @Composable
    override fun BuildCtaButtonBar(modifier: Modifier, orientation: Orientation, eventHandler: (HdpUserEvent) -> Unit) {
        Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
            // Only a home with an instant tour domain gets this button. When the renter already
            // has a requested tour, the click passes its tourId and asks to reschedule it;
            // otherwise the id is null and the request is a new one.
            instantTourDomain?.let {
                val tourId = it.requestedTourDomain?.tourId
                Button(
                    onClick = { eventHandler(OnRequestRentalInstantTour(tourId, referralUrl, isReschedule = tourId != null)) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.rit_zillow))
                }
            }
            // Always shown, below the instant tour button when that button is there; its click
            // sends only the referral URL.
            Button(
                onClick = { eventHandler(OnRequestRentalTour(referralUrl)) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.hdp_cta_v2_title))
            }
        }
    }
}
