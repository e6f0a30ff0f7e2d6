/*
 * Single-method interface that tracks one event from its EventParameters; a lambda can implement
 * it.
 */
package com.galvedex.android.shopping.analytics.impl

fun interface ShoppingAnalyticsUseCase {
    fun trackEvent(eventParameters: EventParameters)
}
