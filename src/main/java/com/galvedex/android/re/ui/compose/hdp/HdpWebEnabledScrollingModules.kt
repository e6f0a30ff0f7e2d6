/*
 * Renders the HDP scrolling module list and, when the list holds a WebViewModule, also starts a
 * background loader for the first such module. The loader and every rendered item share one
 * remembered map from item key to WebView. The loader receives that map, and each item's retriever
 * reads from it and adds to it. The loader's loading callback writes a state value that every
 * module reads as isLoading. ScrollTo events from the loader scroll the lazy list, and all other
 * web view events go to the caller's handler.
 */
package com.galvedex.android.re.ui.compose.hdp

import android.webkit.WebView
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModuleRenderParams
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.webview.HdpWebEnabledUiModule
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewBackgroundLoader
import com.galvedex.android.ui.controls.ZillowWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable to render the scrolling sections of the HDP page with support for loading web view content.
 *
 * When a web view module is present, its web view is loaded in the background and shared with the
 * rendered modules through a map keyed by item key.
 */
@Suppress("ComposableLambdaParameterPosition")
@Composable
fun HdpWebEnabledScrollingModules(
    state: ModuleListState,
    bottomSheetExpansionBehavior: BottomSheetExpansionBehavior,
    modifier: Modifier = Modifier,
    listPadding: PaddingValues = PaddingValues(0.dp),
    listContentPadding: PaddingValues = PaddingValues(0.dp),
    imageSpacing: Dp = dimensionResource(id = R.dimen.hero_divider_size),
    obscuringToolbarHeightPx: Int = 0,
    dataChipModifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    eventHandler: (HdpUserEvent) -> Unit,
    bottomSheetExpandProgress: (() -> Float)? = null,
    webViewEventHandler: ((HdpWebViewEvent) -> Unit)? = null,
    onShouldOverrideUrlLoading: ((String) -> Boolean)? = null,
    coroutineScope: CoroutineScope? = null

) {
    // Density is read during composition because the ScrollTo handler runs later in a coroutine;
    // for example, a yOffset of 100 at density 2.75 scrolls 275 px.
    val localDensity = LocalDensity.current

    // Remembered so the same WebView instances survive recomposition; entries are only added in
    // this code, never removed.
    val webViewMap = remember { HashMap<String, WebView>() }
    // Starts true, so modules render as loading until the loader reports otherwise; with no
    // WebViewModule in the list nothing ever sets it to false.
    val isPrimaryWebViewLoading = remember { mutableStateOf(true) }

    // Only the first WebViewModule gets a background loader; any later ones are rendered but not
    // preloaded.
    val webViewModule: WebViewModule? =
        state.moduleList.firstOrNull { it is WebViewModule } as WebViewModule?

    webViewModule?.let { module ->

        val hdpWebViewState = module.hdpWebViewState
        // Uses the same predicate as the search above, so the index refers to the module just
        // found and can be used to build its key.
        val moduleIndex =
            state.moduleList.indexOfFirst { it is WebViewModule }
        val hdpUiModuleKey = module.getHdpUiModuleKey(moduleIndex)

        HdpWebViewBackgroundLoader(
            hdpWebViewState = hdpWebViewState,
            hdpUiModuleKey = hdpUiModuleKey,
            webViewMap = webViewMap,
            webViewEventHandler = { webViewEvent ->
                when (webViewEvent) {
                    is HdpWebViewEvent.ScrollTo -> coroutineScope?.launch {
                        // scrollBy suspends, so it needs the caller's scope; when coroutineScope
                        // is null a ScrollTo event is dropped and is not forwarded to
                        // webViewEventHandler.
                        lazyListState.scrollBy(
                            with(localDensity) { webViewEvent.yOffset.dp.toPx() }
                        )
                    }
                    else ->
                        webViewEventHandler?.invoke(webViewEvent)
                }
            },
            eventHandler = eventHandler,
            isPrimaryWebViewLoadingUpdate = { isLoading: Boolean ->
                isPrimaryWebViewLoading.value = isLoading
            },
            onShouldOverrideUrlLoading = onShouldOverrideUrlLoading
        )
    }

    HdpScrollingModules(
        state = state,
        bottomSheetExpansionBehavior = bottomSheetExpansionBehavior,
        modifier = modifier,
        listPadding = listPadding,
        listContentPadding = listContentPadding,
        imageSpacing = imageSpacing,
        obscuringToolbarHeightPx = obscuringToolbarHeightPx,
        dataChipModifier = dataChipModifier,
        lazyListState = lazyListState,
        eventHandler = eventHandler,
        bottomSheetExpandProgress = bottomSheetExpandProgress
    ) { renderParams ->
        // Apply the module's horizontal margin and tag the module with its item key
        val moduleMod = Modifier
            .padding(horizontal = renderParams.moduleType.getHdpUiModuleMargin())
            .testTag(renderParams.itemKey)

        val itemKey = renderParams.itemKey

        // Keyed on itemKey and the map, so a recycled slot with a new key gets a retriever bound
        // to the new key rather than the old one.
        val retriever: WebViewRetriever = remember(itemKey, webViewMap) {
            WebViewRetriever { context, configuration ->
                var webView = webViewMap[renderParams.itemKey]
                // The first request for a key creates and configures the view; later requests for
                // that key, from the loader or a retriever, get the stored instance and
                // configuration is not run again.
                if (webView == null) {
                    webView = ZillowWebView(context)
                    // Lets the web view pass its scroll deltas to the enclosing scrolling list
                    // instead of consuming them all.
                    ViewCompat.setNestedScrollingEnabled(webView, true)
                    // Configuration runs before the view is stored, so no other caller can receive
                    // an unconfigured view.
                    configuration(webView)
                    webViewMap[renderParams.itemKey] = webView
                }

                webView
            }
        }

        // Every module gets the primary web view's loading flag, and reading the state here makes
        // all modules recompose when it changes.
        HdpWebEnabledUiModule(
            moduleType = renderParams.moduleType,
            expansionState = renderParams.expansionState,
            isModuleInView = renderParams.isModuleInView,
            eventHandler = renderParams.eventHandler,
            modifier = moduleMod,
            dataChipModifier = renderParams.dataChipModifier,
            imageSpacing = renderParams.imageSpacing,
            onModuleContracted = renderParams.onModuleContracted,
            onModuleExpanded = renderParams.onModuleExpanded,
            webViewEventHandler = webViewEventHandler,
            webViewRetriever = retriever,
            bottomSheetExpandProgress = renderParams.bottomSheetExpandProgress,
            isAtVisibleOffsetThresholdPercentage = renderParams.isAtVisibleOffsetThresholdPercentage,
            isLoading = isPrimaryWebViewLoading.value
        )
    }
}
