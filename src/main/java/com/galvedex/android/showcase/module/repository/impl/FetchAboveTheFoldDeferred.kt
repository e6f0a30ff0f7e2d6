/*
 * Adapts a generic mappable item to the hub-and-spoke above-the-fold fetch by narrowing it to a
 * home map item and delegating.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal suspend fun ShowcaseHubAndSpokeDetailsFetcher.fetchAboveTheFoldDeferred(
    item: MappableItem,
    ssid: String?,
    overriddenWebViewUrl: String?,
    includeGDPMigrationTokenConversion: Boolean,
): HdpFetchResponse<PropertyDomain> {
    // The cast throws ClassCastException for any item that is not a HomeMapItem. The delegate's
    // response, or its exception, reaches the caller unchanged.
    return fetchHubAndSpokeAboveTheFold(
        item as HomeMapItem,
        ssid,
        overriddenWebViewUrl,
        includeGDPMigrationTokenConversion
    )
}
