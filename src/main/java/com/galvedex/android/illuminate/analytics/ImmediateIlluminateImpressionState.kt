/*
 * Reports an impression the first time a non-null event is shown; the handler records which event
 * keys have already fired.
 */
package com.galvedex.android.illuminate.analytics

import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.state.ImpressionState

/**
 * Reports each impression event as soon as it is shown, once per event through
 * [impressionHandler].
 */
class ImmediateIlluminateImpressionState(
    private val impressionHandler: TriggerOnceImpressionHandler,
    private val onImpression: (ZgIlluminateAnalyticsModel?) -> Unit,
) : ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel> {

    /**
     * A null event is never tracked, and an event whose key the handler has already triggered is
     * skipped.
     */
    override fun shouldTrack(key: ZgIlluminateAnalyticsModel?): Boolean =
        key != null && !impressionHandler.hasTriggered(key.key)

    override fun onImpression(value: ZgIlluminateAnalyticsModel?) {
        // The callback runs only when trigger returns true for the event's key, which is the event
        // itself.
        if (impressionHandler.trigger(value.key)) onImpression.invoke(value)
    }
}
