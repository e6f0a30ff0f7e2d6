/*
 * Draws the bottom sheet's scrolling module list and the drag handle of its header.
 * HdpLabModulesSheetContent takes the ordered module list from hdpModulesState and passes it to
 * HdpWebEnabledScrollingModules, together with the sheet's behavior and the caller's event and
 * URL-loading handlers. HdpLabModulesHeader draws a small bar centered in whatever space the
 * caller's modifier gives it. Neither function keeps any state of its own.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.modulestate.HdpModulesState

/** The bottom sheet's modules: the page's ordered module list, scrolling, drawn for the sheet's [behavior]. */
@Composable
fun HdpLabModulesSheetContent(
    hdpModulesState: HdpModulesState,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    shouldOverrideUrlLoading: (String) -> Boolean,
    behavior: BottomSheetExpansionBehavior,
    modifier: Modifier = Modifier,
) {
    // While orderedModuleTypes is null, nothing is drawn, so the sheet stays blank until a list
    // arrives; an empty list is still passed on.
    hdpModulesState.orderedModuleTypes?.let {
        // The caller's shouldOverrideUrlLoading is passed under the name
        // onShouldOverrideUrlLoading, so the list and its web views get the caller's Boolean
        // decision.
        HdpWebEnabledScrollingModules(
            it,
            behavior,
            modifier = modifier,
            eventHandler = eventHandler,
            webViewEventHandler = webViewEventHandler,
            onShouldOverrideUrlLoading = shouldOverrideUrlLoading,
        )
    }
}

/** The header of the expanded sheet: its drag handle. */
@Composable
fun HdpLabModulesHeader(modifier: Modifier = Modifier) {
    // The outer box takes its size from the caller's modifier and centers the handle in it; with
    // no size given, it wraps the 32 by 4 dp bar.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The corner radius of 2 dp is half the 4 dp height, which makes both ends of the bar
        // fully round.
        Box(
            Modifier
                .width(32.dp)
                .height(4.dp)
                .background(Constellation.color.border.muted, RoundedCornerShape(2.dp))
        )
    }
}
