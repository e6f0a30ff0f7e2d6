/*
 * Renders a tour list call-to-action button and reports its impression for analytics. The module's
 * button data becomes a standard button when it has label text, or an icon-only button when it has
 * only an icon. With neither, nothing is drawn. Taps go to the caller through onAction, and the
 * impression tracker on the modifier reports the module's impression event through the shared
 * impression state.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.key
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateHubModuleButtonComponent
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.touring.managetours.pub.data.models.TourListCtaButtonIconPosition
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem

@Composable
fun ManageTourListCtaModuleComponent(
    modifier: Modifier = Modifier,
    module: TourListItem.TourListCtaModuleItem,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // A label wins over an icon: when both are present, the icon stays inside the standard button
    // rather than producing an icon-only one.
    val button = module.button.label?.text?.let {
        ZgIlluminateHubModuleButton.Standard(
            text = it,
            style = module.button.style,
            icon = module.button.icon,
            iconPosition = module.button.iconPosition.toButtonStateIconLocation(),
            action = module.button.action
        )
    } ?: module.button.icon?.let {
        ZgIlluminateHubModuleButton.IconOnly(
            icon = it,
            action = module.button.action
        )
    } ?: return
    // This is read only after a button exists, so a module with neither label nor icon returns
    // early without tracking an impression.
    val impressionEvent = module.metadata?.events?.impressionEvent
    ZgIlluminateHubModuleButtonComponent(
        modifier = modifier.impressionTracker(
            key = impressionEvent.key,
            state = impressionState,
            eligible = impressionState.shouldTrack(impressionEvent),
        ) { impressionState.onImpression(impressionEvent) },
        button = button,
        onAction = onAction
    )
}

/**
 * Maps the icon position to the button library's location. The when must cover every enum value,
 * so a new position will not compile until it is mapped here.
 */
private fun TourListCtaButtonIconPosition.toButtonStateIconLocation(): ButtonIconLocation = when (this) {
    TourListCtaButtonIconPosition.START -> ButtonIconLocation.LEADING
    TourListCtaButtonIconPosition.END -> ButtonIconLocation.TRAILING
}
