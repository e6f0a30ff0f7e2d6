package com.galvedex.android.omp.analytics

/**
 * The clickstream events of an on-site message placement: its view, each card's impression, tap,
 * error and retry, and the experiment exposure. Card events take the card's placement name.
 */
interface OmpAnalytics {
    fun trackView()
    fun trackImpression(impressionSource: String)
    fun trackCta(ctaSource: String)
    fun trackError(errorSource: String)
    fun trackExposure()
    fun trackRetry(retrySource: String)
}
