/*
 * Runs the fetcher's above the fold fetch for the captured item and ssid when invoked, returning
 * its HdpFetchResponse unchanged.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

// Fetches the above the fold data that the later queries share.
internal class SharedDataDeferredLambda(
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
    private val item: MappableItem,
    private val ssid: String?,
) {
    /**
     * The item is cast to HomeMapItem, so any other MappableItem throws ClassCastException here.
     */
    suspend operator fun invoke(): HdpFetchResponse<PropertyDomain> {
        return fetcher.fetchAboveTheFold(item as HomeMapItem, ssid)
    }
}
