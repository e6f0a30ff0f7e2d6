package com.galvedex.android.showcase.analytics

/**
 * A clickstream event of the showcase page; each module declares its own and records them in its
 * own analytics use case.
 */
interface ShowcaseAnalyticsEvent
