/*
 * Defines the showcase screen's events as a sealed set, so a when over them can be exhaustive.
 */
package com.galvedex.android.showcase.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

sealed interface ShowcaseScreenEvent : ShowcaseEvent {
    /**
     * statusCode is private, so it still counts in equality and toString but cannot be read from
     * outside.
     */
    data class OnWebViewLoadFinished(val isSuccessful: Boolean, val loadTime: Long, private val statusCode: Int?) : ShowcaseScreenEvent
    data class OnShowcaseHdpDisplayed(val isSingleColumnLayout: Boolean) : ShowcaseScreenEvent
}
