/*
 * Measures how long a saved-homes map or list screen stays visible and sends one clickstream event
 * once the total reaches 30 seconds. Callers pair startTimer with
 * stopTimerAndSendTimedPageviewIfApplicable. Each start/stop span adds to a running total, and the
 * event fires at most once per tracker. The event itself comes from a replaceable
 * ClickstreamProvider and is sent through the injected analytics interface.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.savehomes.di.SavedHomesInjector
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SavedHomeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.util.App
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@StabilityInferred(parameters = 0)
class SavedHomesTimedPageViewTracker(
    private val screen: Screen,
    private val clickstreamProvider: ClickstreamProvider = ImplementationClickstreamProvider(),
    private val analytics: ZillowAnalyticsInterface =
        SavedHomesInjector.get(App.application).zillowAnalyticsInterface()
) {

    enum class Screen {
        MAP,
        LIST,
    }

    /**
     * A value of 0 means no span is running. stopTimer adds time only when this is above 0.
     */
    private var startTimestamp: Long = 0L
    private var hasSentPageViewForThisPage: Boolean = false
    private var totalTime: Long = 0L

    /**
     * Once the event has been sent, starting is ignored, so later stops add nothing. A second
     * start without a stop in between overwrites the timestamp and drops the earlier part of the
     * span.
     */
    fun startTimer() {
        if (!hasSentPageViewForThisPage) {
            startTimestamp = System.currentTimeMillis()
        }
    }

    fun stopTimerAndSendTimedPageviewIfApplicable() {
        stopTimer()
        sendTimedPageViewIfApplicable()
    }

    /**
     * For example, starting at 1000 and stopping at 13000 gives a total of 12000. A second span
     * from 5000 to 25000 then brings the total to 32000.
     */
    private fun stopTimer() {
        if (startTimestamp > 0) {
            totalTime += (System.currentTimeMillis() - startTimestamp)
            startTimestamp = 0
        }
    }

    private fun sendTimedPageViewIfApplicable() {
        // The threshold is inclusive: a total of exactly 30000 ms qualifies. With the 32000 total
        // from the example, the event is sent.
        if (totalTime >= TIMED_PAGE_VIEW_THRESHOLD_MS && !hasSentPageViewForThisPage) { // 30 seconds
            sendTimedPageView()
        }
    }

    private fun sendTimedPageView() {
        val timedPageViewEvent = clickstreamProvider.getClickstreamEvent(screen)

        analytics.trackEvent(timedPageViewEvent)
        // The flag is set only after trackEvent returns. If trackEvent throws, the next stop tries
        // again.
        hasSentPageViewForThisPage = true
    }

    interface ClickstreamProvider {
        fun getClickstreamEvent(screen: Screen): Clickstream
    }

    class ImplementationClickstreamProvider : ClickstreamProvider {
        override fun getClickstreamEvent(screen: Screen): Clickstream {
            // MAP selects the map trigger block and LIST selects the list trigger block. The null
            // arguments leave those positions empty, and the final argument adds the saved-home
            // block.
            return ClickstreamUtil.getNewLane(
                EnvelopeInfo.SAVED_HOMES_THIRTY_SECOND_VIEW.block,
                if (screen == Screen.MAP) {
                    ClickstreamTriggerInfo.SAVED_HOMES_THIRTY_SECOND_VIEW_MAP.getBlock()
                } else {
                    ClickstreamTriggerInfo.SAVED_HOMES_THIRTY_SECOND_VIEW_LIST.getBlock()
                },
                SemanticInfo.SAVED_HOMES_THIRTY_SECOND_VIEW.getBlock(),
                null,
                null,
                null,
                null,
                null,
                null,
                SavedHomeInfo.getBlock()
            )
        }
    }

    companion object {
        private const val TIMED_PAGE_VIEW_THRESHOLD_MS = 30000L
    }
}
