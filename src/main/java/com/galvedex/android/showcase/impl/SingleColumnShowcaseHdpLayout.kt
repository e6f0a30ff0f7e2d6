/*
 * Shows the Showcase detail modules by turning the state's ordered module entries into a
 * ModuleListState and passing it to HdpWebEnabledScrollingModules. The composable remembers the
 * list scroll state and a coroutine scope and passes both down with the event and URL-loading
 * callbacks unchanged. The list's bottom padding comes from the CTA bar height. The heights of the
 * content box and the data chip are kept in int state that is rewritten on each layout pass.
 */
package com.galvedex.android.showcase.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.re.ui.compose.hdp.HdpWebEnabledScrollingModules
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp
import com.galvedex.android.showcase.ui.ShowcaseHdpModulesState

/**
 * Single column layout for the Showcase Home Details Page.
 */
@Composable
fun SingleColumnShowcaseHdpLayout(
    state: ShowcaseHdpModulesState,
    modifier: Modifier = Modifier,
    ctaBarHeightPx: Int = 0,
    imageSpacing: Dp = Constellation.size.spacing.micro.default,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (url: String) -> Boolean,
) {
    // Remembered here so the scroll position survives recomposition of the content below, where
    // the module list state is rebuilt each time.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Holds 0 until the data chip is first laid out, then its height in pixels, set by the
        // callback in dataChipModifier.
        val dataChipHeightPx = remember { mutableIntStateOf(0) }
        // Holds the height in pixels of the Box that wraps the module list, refreshed on every
        // layout pass.
        val expanderHeightPx = remember { mutableIntStateOf(0) }
        // If pxToDp returns null, the padding falls back to Dp.Hairline.
        val bottomPadding = pxToDp(ctaBarHeightPx) ?: Dp.Hairline

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .onGloballyPositioned { layoutCoordinates ->
                        expanderHeightPx.intValue = layoutCoordinates.size.height
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Module types are rebuilt into a new ModuleListState on every composition
                val moduleTypes = state.combinedOrderedModuleTypesList?.map { it.type } ?: emptyList()
                val moduleListState = ModuleListState(moduleTypes)

                // Because the measuring callback comes before padding in the data chip's modifier
                // chain, the height it records includes that top spacing.
                HdpWebEnabledScrollingModules(
                    state = moduleListState,
                    bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
                    modifier = Modifier.testTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM"),
                    listContentPadding = PaddingValues(bottom = bottomPadding),
                    imageSpacing = imageSpacing,
                    dataChipModifier = Modifier
                        .onGloballyPositioned { layoutCoordinates ->
                            dataChipHeightPx.intValue = layoutCoordinates.size.height
                        }
                        .padding(top = Constellation.size.spacing.default),
                    lazyListState = lazyListState,
                    eventHandler = eventHandler,
                    webViewEventHandler = webViewEventHandler,
                    onShouldOverrideUrlLoading = onShouldOverrideUrlLoading,
                    coroutineScope = coroutineScope
                )
            }
        }
    }
}
