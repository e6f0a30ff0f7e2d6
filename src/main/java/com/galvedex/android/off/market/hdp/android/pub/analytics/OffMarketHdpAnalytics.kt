package com.galvedex.android.off.market.hdp.android.pub.analytics

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * An analytics sub-interface which defines an interface for the telemetry handling of an off-market
 * HDP.
 */
interface OffMarketHdpAnalytics {

    /**
     * Tracks a clickstream for the "Edit Home Facts" CTA that's available in the Off Market HDP.
     */
    fun trackClickstreamOnEditHomeFacts(homeMapItem: HomeMapItem?)
}
