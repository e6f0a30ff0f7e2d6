/*
 * Renders the off-market HDP as a full-size box holding one scrolling module list from
 * HdpWebEnabledScrollingModules. The list joins the state's ordered modules and its media modules,
 * in that order. Pixel heights for the toolbar and the CTA bar become, respectively, the obscured
 * top height and the list's bottom padding, while user, web view and URL-override callbacks pass
 * straight through.
 */
package com.galvedex.android.re.ui.compose.hdp.offmarket

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.compose.hdp.HdpWebEnabledScrollingModules
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp

@Composable
fun HdpScrollableLayout(
    state: HdpModulesState,
    toolbarHeightPx: Int,
    modifier: Modifier = Modifier,
    ctaBarHeightPx: Int = 0,
    imageSpacing: Dp = ConstellationTheme.dimen.spacingXXSmall,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (String) -> Boolean
) {
    // Remembered here so the scroll position and scope survive recomposition and one instance is
    // handed to the scrolling modules.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier.then(
            Modifier.fillMaxSize()
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // A null module list counts as empty, so if both lists are null the list has no modules;
        // media modules always come after the ordered ones.
        HdpWebEnabledScrollingModules(
            ModuleListState(
                (state.orderedModuleTypes?.moduleList ?: emptyList()) +
                        (state.mediaOrderedModuleTypes?.moduleList ?: emptyList())
            ),
            bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
            modifier = Modifier.testTag("TEST_TAG_OFF_MARKET_HDP_LAYOUT"),
            listContentPadding = PaddingValues(bottom = pxToDp(ctaBarHeightPx) ?: 0.dp),
            imageSpacing = imageSpacing,
            obscuringToolbarHeightPx = toolbarHeightPx,
            lazyListState = lazyListState,
            eventHandler = eventHandler,
            webViewEventHandler = webViewEventHandler,
            onShouldOverrideUrlLoading = onShouldOverrideUrlLoading,
            coroutineScope = coroutineScope
        )
    }
}
