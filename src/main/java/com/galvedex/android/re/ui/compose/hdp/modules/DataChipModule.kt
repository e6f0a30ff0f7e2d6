/*
 * Shows a data chip in a top-aligned column and turns each chip callback into an HdpUserEvent
 * passed to the caller's eventHandler. The module holds only the chip state, and GetComposable
 * builds the layout from it. Refinance events carry the deep link URI read during composition,
 * while map and loaded events carry no URI. The sheet's expand progress is forwarded to the chip
 * unchanged.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.re.ui.compose.hdp.datachip.DataChip
import com.galvedex.android.re.ui.compose.hdp.event.OnDataChipLoaded
import com.galvedex.android.re.ui.compose.hdp.event.OnMapView
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiTooltipClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefinanceLoaded
import com.galvedex.android.re.ui.compose.hdp.utils.deeplinkUri

/**
 * As a data class, two modules holding equal DataChipState values compare equal and share a hash
 * code.
 */
data class DataChipModule(
    private val dataChipState: DataChipState
) : HdpDataChipModuleType {

    @Suppress("MaximumLineLength")
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        bottomSheetExpandProgress: (() -> Float)?
    ) {
        // Read once in composition so the event lambdas can capture it
        val referralUrl = deeplinkUri
        // The caller's outer modifier styles the column, while dataChipModifier is kept separate
        // so it styles only the chip.
        val columnModifier = modifier
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A chip link click always sets isFromChipLink to true; OnDataChipLoaded is sent as a
            // single object, not built per call.
            DataChip(
                dataChipState,
                dataChipModifier.defaultTestTag(),
                onMapClicked = {
                    eventHandler(OnMapView())
                },
                onRefiClick = { linkText ->
                    eventHandler(
                        OnRefiClick(
                            linkText,
                            isFromChipLink = true,
                            referralUrl = referralUrl
                        )
                    )
                },
                onRefinanceLoaded = {
                    eventHandler(OnRefinanceLoaded(referralUrl))
                },
                onDataChipLoaded = { eventHandler(OnDataChipLoaded) },
                onRefiTooltipClick = { eventHandler(OnRefiTooltipClick(referralUrl)) },
                bottomSheetExpandProgress = bottomSheetExpandProgress,
            )
        }
    }
}
