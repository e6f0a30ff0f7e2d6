/*
 * Declares a single tracking call for the initial render event.
 */
package com.callano.android.touring.analyticstracker

interface ZgTourRenderAnalyticsTracker {

    fun trackInitialRenderEvent()
}
