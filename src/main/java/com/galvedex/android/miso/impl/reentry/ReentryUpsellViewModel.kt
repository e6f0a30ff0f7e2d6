/*
 * Turns the two upsell view events into analytics calls and, on a click, into navigation to a
 * reentry URL. The constructor fires the created event from init, so display tracking runs once
 * for each view model instance. A click records click metrics, then launches a coroutine on the
 * main dispatcher that builds the URL, navigates and records the dashboard display. Every
 * analytics call is skipped when appSurfaceId is null, while homeMapItem is passed through even
 * when null.
 */
package com.galvedex.android.miso.impl.reentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.impl.MisoUrlBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.placement.AppSurfaceId
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

internal class ReentryUpsellViewModel @AssistedInject constructor(
    @Assisted("homeMapItem") private val homeMapItem: HomeMapItem?,
    @Assisted("appSurfaceId") private val appSurfaceId: AppSurfaceId?,
    @Assisted("entryActionLink") private val entryActionLink: String?,
    private val analytics: ReentryUpsellAnalytics,
    private val navigator: ReentryUpsellNavigator,
    private val urlUtil: MisoUrlBuilder,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {
    init {
        sendEvent(event = ReentryUpsellViewEvent.ReentryUpsellViewCreated)
    }

    /**
     * Single entry point for both init and the view; on a click, click metrics are recorded before
     * navigation is launched.
     */
    fun sendEvent(event: ReentryUpsellViewEvent) {
        when (event) {
            ReentryUpsellViewEvent.ReentryUpsellViewCreated -> trackOnDisplayEvent()
            ReentryUpsellViewEvent.DashboardReentryUpsellClicked -> {
                trackOnClickReentryEvent()
                onDashboardReentryClicked()
            }
        }
    }

    private fun trackOnDisplayEvent() {
        appSurfaceId?.let {
            analytics.trackReentryClickstreamOnDisplayEvent(homeMapItem = homeMapItem, appSurfaceId = it)
            analytics.monitorReentryDisplayEvent(appSurfaceId = it)
            analytics.monitorReentryLoadTimeStop(appSurfaceId = it)
        }
    }

    private fun trackOnClickReentryEvent() {
        appSurfaceId?.let {
            analytics.trackReentryClickstreamOnUpsellClickedEvent(homeMapItem = homeMapItem, appSurfaceId = it)
            analytics.monitorReentryCtaEvent(appSurfaceId = it)
        }
    }

    private fun trackOnQuestionnaireDisplayEvent() {
        appSurfaceId?.let {
            analytics.monitorReentryDashboardDisplayEvent(appSurfaceId = it)
        }
    }

    private fun trackReentryUrlError() {
        appSurfaceId?.let { analytics.monitorReentryErrors(exception = Throwable("No entryActionLink found for MISO reentry upsell."), appSurfaceId = it) }
    }

    /**
     * Navigation is sent before the dashboard display metric, and both run inside viewModelScope,
     * so the work is cancelled if the view model is cleared before it runs.
     */
    private fun onDashboardReentryClicked() {
        viewModelScope.launch(dispatcher.main) {
            val url = getUpsellUrl()
            navigator.navigate(ReentryUpsellNavigationEvent.LaunchDashboardReentryUpsell(url))
            trackOnQuestionnaireDisplayEvent()
        }
    }

    /**
     * With a null entryActionLink the error is reported to analytics (when a surface id exists)
     * and logged, and an empty string is returned, so the navigation event is still sent with that
     * empty URL.
     */
    private fun getUpsellUrl(): String {
        return entryActionLink?.let { url -> urlUtil.buildMisoReentryUrl(url) } ?: run {
            trackReentryUrlError()
            ZLog.error("No entryActionLink found for MISO reentry upsell.")
            ""
        }
    }

    companion object

    /**
     * Custom Factory used by callers to inject AssistedInject params
     */
    internal interface Factory {
        fun create(
            @Assisted("homeMapItem") homeMapItem: HomeMapItem?,
            @Assisted("appSurfaceId") appSurfaceId: AppSurfaceId?,
            @Assisted("entryActionLink") entryActionLink: String?,
        ): ReentryUpsellViewModel
    }
}
