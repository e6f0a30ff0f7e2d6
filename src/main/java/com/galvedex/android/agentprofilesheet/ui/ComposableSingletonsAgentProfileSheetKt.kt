/*
 * Holds six composable lambdas as object fields, so each one is built once and the same instance
 * can be passed wherever composable content is expected. Two of them draw the drag handle area.
 * Two call the sheet's default preview. The last two render AgentProfileSheet on a sheet pinned
 * fully open, once in the loading state and once in the error state, with event and dismiss
 * handlers that do nothing.
 */
@file:Suppress(
    "ktlint:standard:property-naming", "ktlint:standard:function-naming", "detekt:MaxLineLength",
)

package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState

internal object ComposableSingletonsAgentProfileSheetKt {
    internal val lambda_1: @Composable () -> Unit = { SheetDragHandle() }

    /**
     * Empty box that only reserves the drag handle's width and height, read from dimension
     * resources, and draws nothing.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(
                width = dimensionResource(id = R.dimen.agent_profile_sheet_drag_handle_width),
                height = dimensionResource(id = R.dimen.agent_profile_sheet_drag_handle_height),
            ),
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        AgentProfileSheetDefaultPreview()
    }

    /**
     * Preview variant with isTopAgent false, then an empty list and null passed by position to the
     * following parameters.
     */
    internal val lambda_4: @Composable () -> Unit = {
        AgentProfileSheetDefaultPreview(
            isTopAgent = false,
            emptyList(),
            null,
        )
    }

    /**
     * With both skip flags true and initialValue Expanded, Expanded is the only value the sheet
     * can reach, so it stays fully open.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val sheetState =
            SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded,
                skipHiddenState = true,
            )
        AgentProfileSheet(
            sheetState = sheetState,
            agentProfileSheetState = AgentProfileSheetState.Loading,
            eventHandler = {},
            onDismiss = {},
        )
    }

    /**
     * Same pinned-open sheet as lambda_5, but it shows the Error state, which wraps a newly built
     * Exception.
     */
    internal val lambda_6: @Composable () -> Unit = {
        val sheetState =
            SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded,
                skipHiddenState = true,
            )
        AgentProfileSheet(
            sheetState = sheetState,
            agentProfileSheetState = AgentProfileSheetState.Error(Exception("")),
            eventHandler = {},
            onDismiss = {},
        )
    }
}
