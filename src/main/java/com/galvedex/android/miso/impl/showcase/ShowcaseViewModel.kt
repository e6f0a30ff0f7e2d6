/*
 * Drives the showcase upsell screen. On creation it loads the upsell variant off the main thread,
 * publishes it with the home's zestimate and surface id as view state, and then records the
 * display. UI events come in through sendEvent, which passes them to analytics and to the
 * navigator to open either the questionnaire or the tooltip. Every analytics helper reads the
 * variant from the current view state and does nothing while the surface id or variant is null, so
 * events sent before loading finishes go untracked.
 */
package com.galvedex.android.miso.impl.showcase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.impl.MisoUpsellVariantProvider
import com.galvedex.android.miso.impl.MisoUrlBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.placement.AppSurfaceId
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
internal class ShowcaseViewModel(
    private val homeMapItem: HomeMapItem?,
    private val appSurfaceId: AppSurfaceId?,
    private val entryActionLink: String?,
    private val productSuite: String?,
    private val productComponents: List<String?>,
    private val buyboxType: String?,
    private val analytics: ShowcaseAnalytics,
    private val navigator: ShowcaseNavigator,
    private val urlUtil: MisoUrlBuilder,
    private val dispatcher: CoroutineDispatcherProvider,
    private val variantProvider: MisoUpsellVariantProvider<ShowcaseVariant>
) : ViewModel() {

    /**
     * Starts as an all-null state and is replaced once, after the variant loads.
     */
    private val _viewState = MutableStateFlow(ShowcaseViewState())
    val viewState: StateFlow<ShowcaseViewState> = _viewState

    init {
        handleShowcaseStartup()
    }

    /**
     * Single entry point for UI events. On a click, tracking runs first, so the click is recorded
     * before the navigation coroutine is launched.
     */
    fun sendEvent(event: ShowcaseViewEvent) {
        when (event) {
            ShowcaseViewEvent.ShowcaseUpsellViewCreated -> {
                trackOnDisplayEvent()
            }

            ShowcaseViewEvent.ShowcaseUpsellClicked -> {
                trackOnClickEvent()
                onShowcaseUpsellClicked()
            }

            ShowcaseViewEvent.ShowcaseTooltipClicked -> {
                onShowcaseTooltipClicked()
            }
        }
    }

    /**
     * Runs from init. The display event is sent only after updateViewState returns, because
     * display tracking reads the variant from the state emitted there.
     */
    private fun handleShowcaseStartup() {
        viewModelScope.launch(dispatcher.getMain()) {
            updateViewState()
            sendEvent(ShowcaseViewEvent.ShowcaseUpsellViewCreated)
        }
    }

    private suspend fun updateViewState() {
        // Only the provider call moves to the IO dispatcher; the emit that follows runs back on
        // the main dispatcher the caller launched on.
        val variant = withContext(dispatcher.getIo()) { variantProvider.getVariant() }
        _viewState.emit(
            ShowcaseViewState(
                variant = variant,
                zestimate = homeMapItem?.home?.zestimate,
                surfaceId = appSurfaceId
            )
        )
    }

    private fun trackOnDisplayEvent() {
        val variant = viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.trackShowcaseClickstreamOnDisplayEvent(homeMapItem, appSurfaceId, variant)
            analytics.monitorUpsellDisplayEvent(appSurfaceId, variant)
            analytics.monitorUpsellLoadTimeStop(appSurfaceId, variant)
        }
    }

    /**
     * Called after navigation to the questionnaire. It records the CTA click and also calls the
     * load-time stop with the same surface and variant.
     */
    private fun trackOnQuestionnaireDisplayEvent() {
        val variant = viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.monitorCtaClickedEvent(appSurfaceId, variant)
            analytics.monitorUpsellLoadTimeStop(appSurfaceId, variant)
        }
    }

    private fun trackOnClickEvent() {
        val variant = viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            analytics.trackShowcaseClickstreamOnUpsellClickedEvent(
                homeMapItem,
                appSurfaceId,
                variant
            )
        }
    }

    /**
     * Reports the missing link only when the surface id and variant are known; the log in
     * getUpsellUrl is written regardless.
     */
    private fun trackReentryUrlError() {
        val variant = viewState.value.variant
        if (appSurfaceId != null && variant != null) {
            val errorMessage = "No entryActionLink found for MISO showcase upsell."
            analytics.monitorReentryErrors(Throwable(errorMessage), appSurfaceId, variant)
        }
    }

    /**
     * The URL is built before the null checks, so a missing link is reported even when navigation
     * is then skipped.
     */
    private fun onShowcaseUpsellClicked() {
        viewModelScope.launch(dispatcher.getMain()) {
            val entryUrl = getUpsellUrl()
            val item = homeMapItem
            val surfaceId = appSurfaceId
            // Only a purely numeric zip code passes: "98101" becomes 98101, while "98101-1234" or
            // a null item gives null, and then neither navigation nor CTA tracking happens.
            val zipCode = homeMapItem?.zipCode?.toIntOrNull()
            if (item != null && surfaceId != null && zipCode != null) {
                // A missing address, suite or buybox falls back to an empty string, and null
                // components are dropped, so the event carries no nulls.
                val event = ShowcaseNavigationEvent.LaunchShowcaseQuestionnaire(
                    url = entryUrl,
                    zpid = item.zpid,
                    address = item.streetAddress ?: "",
                    appSurfaceId = surfaceId,
                    zipCode = zipCode,
                    productSuite = productSuite ?: "",
                    productComponents = productComponents.filterNotNull(),
                    buyboxType = buyboxType ?: ""
                )
                navigator.navigate(event)

                trackOnQuestionnaireDisplayEvent()
            }
        }
    }

    /**
     * Returns an empty string when there is no entry link. When the variant has not loaded yet,
     * the URL is built for the Control variant.
     */
    private fun getUpsellUrl(): String {
        return if (entryActionLink != null) {
            urlUtil.buildMisoShowcaseQuestionnaireUrl(
                appSurfaceId,
                entryActionLink,
                viewState.value.variant ?: ShowcaseVariant.Control
            )
        } else {
            trackReentryUrlError()
            val message = "No entryActionLink found for MISO showcase upsell."
            ZLog.error(message)
            ""
        }
    }

    /**
     * Tooltip navigation needs no variant or home data and is never tracked.
     */
    private fun onShowcaseTooltipClicked() {
        viewModelScope.launch(dispatcher.getMain()) {
            navigator.navigate(
                event = ShowcaseNavigationEvent.LaunchShowcaseTooltip(SHOWCASE_TOOLTIP_URL)
            )
        }
    }

    /**
     * Takes only the per-upsell values; the analytics, navigator, URL builder, dispatcher and
     * variant provider come from whatever implements it.
     */
    interface Factory {
        fun create(
            homeMapItem: HomeMapItem?,
            appSurfaceId: AppSurfaceId?,
            entryActionLink: String?,
            productSuite: String?,
            productComponents: List<String?>,
            buyboxType: String?
        ): ShowcaseViewModel
    }

    companion object {
        /**
         * Fixed destination of the tooltip navigation.
         */
        private const val SHOWCASE_TOOLTIP_URL = "https://upsell-info.example/showcase-facts"
    }
}
