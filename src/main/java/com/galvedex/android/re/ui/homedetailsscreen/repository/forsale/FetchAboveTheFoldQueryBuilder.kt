/*
 * Builds the above-the-fold for-sale query for one home from the item's zpid as a string, plus two
 * request values fixed at construction.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal class FetchAboveTheFoldQueryBuilder(
    private val item: HomeMapItem,
    private val ssid: String?,
    private val isMppNonImxGalleryEnabled: Boolean,
) {
    suspend operator fun invoke(): Query<*> {
        // The ssid is sent only when non-null, but the gallery flag is always marked present, even
        // when false.
        return ForSaleHubAndSpokeHdpQuery(
            zpid = item.zpid.toString(),
            ssid = Optional.presentIfNotNull(ssid),
            isMppNonImxGalleryEnabled = Optional.present(isMppNonImxGalleryEnabled)
        )
    }
}
