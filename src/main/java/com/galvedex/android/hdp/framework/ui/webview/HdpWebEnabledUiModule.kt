/*
 * Renders a page module through the shared HdpUiModule and adds a path for web view modules.
 * Layout, expansion and event callbacks are passed on unchanged. HdpUiModule also gets a predicate
 * that is true only for HdpWebViewModuleType and a content lambda that draws those entries. The
 * lambda calls the module type's own GetComposable with the web view event handler, the
 * WebViewRetriever that supplies the WebView, and isLoading as the reload flag.
 */
package com.galvedex.android.hdp.framework.ui.webview

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpWebViewModuleType

//TODO Refactor webview to be part of generic HdpUiModule or as new WebEnabledHdpUiModule
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun HdpWebEnabledUiModule(
    moduleType: HdpModuleType,
    expansionState: BottomSheetExpansionBehavior,
    isModuleInView: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    dataChipModifier: Modifier = Modifier,
    imageSpacing: Dp = dimensionResource(id = R.dimen.hero_divider_size),
    onModuleContracted: ((Int, Int) -> Unit)? = null,
    onModuleExpanded: (Int) -> Unit,
    webViewEventHandler: ((HdpWebViewEvent) -> Unit)? = null,
    webViewRetriever: WebViewRetriever? = null,
    //TODO see why these are nullable and if they should just have
    //default listeners
    bottomSheetExpandProgress: (() -> Float)? = null,
    isAtVisibleOffsetThresholdPercentage: (() -> Boolean)? = null,
    isLoading: Boolean = false
) {
    // The same expansionState, isModuleInView, eventHandler, modifier and expansion callbacks go
    // both to HdpUiModule and to the web view composable below, so both get one expansion state
    // and one set of callbacks. dataChipModifier, imageSpacing and the two progress lambdas reach
    // only HdpUiModule.
    HdpUiModule(
        moduleType = moduleType,
        expansionState = expansionState,
        isModuleInView = isModuleInView,
        eventHandler = eventHandler,
        modifier = modifier,
        dataChipModifier = dataChipModifier,
        imageSpacing = imageSpacing,
        onModuleContracted = onModuleContracted,
        onModuleExpanded = onModuleExpanded,
        bottomSheetExpandProgress = bottomSheetExpandProgress,
        isAtVisibleOffsetThresholdPercentage = isAtVisibleOffsetThresholdPercentage,
        moduleFilterPredicate = { pageModuleType ->
            pageModuleType is HdpWebViewModuleType
        },
        customContentComposables = { pageModuleType ->
            if (pageModuleType is HdpWebViewModuleType) {
                // The is-check above smart-casts pageModuleType so this call compiles, and any
                // other module type emits nothing from this lambda. isLoading is passed as
                // shouldReload, and the handler and retriever stay null unless the caller supplies
                // them.
                pageModuleType.GetComposable(
                    expansionState = expansionState,
                    isModuleInView = isModuleInView,
                    eventHandler = eventHandler,
                    modifier = modifier,
                    onModuleContracted = onModuleContracted,
                    onModuleExpanded = onModuleExpanded,
                    onWebViewEvent = webViewEventHandler,
                    webViewRetriever = webViewRetriever,
                    shouldReload = isLoading
                )
            }
        }
    )
}
