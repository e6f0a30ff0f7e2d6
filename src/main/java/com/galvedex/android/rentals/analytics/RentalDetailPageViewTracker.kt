package com.galvedex.android.rentals.analytics

import com.galvedex.android.hdp.framework.domain.HdpVariant

/**
 * Counts the rental details pages a user opens and reports each opening; the HDP view model asks
 * the tracker made for the page's variant.
 */
interface RentalDetailPageViewTracker {
    /** Whether this tracker counts pages of [hdpVariant]. */
    fun isForHdpVariant(hdpVariant: HdpVariant): Boolean

    fun incrementCount()

    fun sendAnalyticsEvent()
}
