/*
 * Defines how a tour notes analytics event is reported, optionally with the note's text.
 */
package com.galvedex.android.touring.tournotes.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

interface TourNotesAnalyticsTracker {
    fun track(analytics: ZgIlluminateAnalyticsModel, noteText: String? = null)
}
