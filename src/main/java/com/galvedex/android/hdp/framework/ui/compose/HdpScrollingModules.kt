package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import kotlinx.coroutines.launch

/** Share of a module's height that must be on screen for it to count as seen. */
private const val VISIBLE_OFFSET_THRESHOLD = 0.5f

/**
 * The scrolling list of a details page's modules, in the order of [state]. Each module is drawn by
 * [moduleContent] with its [HdpUiModuleRenderParams]; the list starts below a toolbar of
 * [obscuringToolbarHeightPx] that draws over it. A module that contracts while its top is scrolled
 * off the screen brings its top back into view.
 */
@Suppress("ComposableLambdaParameterPosition")
@Composable
fun HdpScrollingModules(
    state: ModuleListState,
    bottomSheetExpansionBehavior: BottomSheetExpansionBehavior,
    modifier: Modifier = Modifier,
    listPadding: PaddingValues = PaddingValues(0.dp),
    listContentPadding: PaddingValues = PaddingValues(0.dp),
    imageSpacing: Dp = 0.dp,
    obscuringToolbarHeightPx: Int = 0,
    dataChipModifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    eventHandler: (HdpUserEvent) -> Unit,
    bottomSheetExpandProgress: (() -> Float)? = null,
    moduleContent: @Composable (HdpUiModuleRenderParams) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val toolbarHeight = with(LocalDensity.current) { obscuringToolbarHeightPx.toDp() }

    LazyColumn(
        modifier = modifier.padding(listPadding),
        state = lazyListState,
        contentPadding = listContentPadding,
    ) {
        item(key = "hdp.scrolling.toolbar") { Spacer(Modifier.height(toolbarHeight)) }
        itemsIndexed(
            items = state.moduleList,
            key = { index, module -> module.getHdpUiModuleKey(index) },
        ) { index, module ->
            // The toolbar spacer is the list's first item, so a module's list index is one more.
            val listIndex = index + 1
            val visibleItem = { lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == listIndex } }
            moduleContent(
                HdpUiModuleRenderParams(
                    moduleType = module,
                    itemKey = module.getHdpUiModuleKey(index),
                    expansionState = bottomSheetExpansionBehavior,
                    isModuleInView = visibleItem() != null,
                    eventHandler = eventHandler,
                    dataChipModifier = dataChipModifier,
                    imageSpacing = imageSpacing,
                    onModuleContracted = { _, _ ->
                        val item = visibleItem()
                        if (item == null || item.offset < obscuringToolbarHeightPx) {
                            coroutineScope.launch {
                                lazyListState.scrollToItem(listIndex)
                                lazyListState.scrollBy(-obscuringToolbarHeightPx.toFloat())
                            }
                        }
                    },
                    onModuleExpanded = {},
                    bottomSheetExpandProgress = bottomSheetExpandProgress,
                    isAtVisibleOffsetThresholdPercentage = {
                        visibleItem()?.let { item ->
                            val viewportEnd = lazyListState.layoutInfo.viewportEndOffset
                            val shown = minOf(item.offset + item.size, viewportEnd) - maxOf(item.offset, 0)
                            item.size > 0 && shown >= item.size * VISIBLE_OFFSET_THRESHOLD
                        } ?: false
                    },
                )
            )
        }
    }
}
