package com.galvedex.android.showcase.analytics.internal

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * Records the analytics events of one showcase module; returns false for an event of another
 * module.
 */
interface ShowcaseAnalyticsUseCase {
    fun handle(event: ShowcaseAnalyticsEvent, showcaseAnalyticsDetails: ShowcaseAnalyticsDetails): Boolean
}
