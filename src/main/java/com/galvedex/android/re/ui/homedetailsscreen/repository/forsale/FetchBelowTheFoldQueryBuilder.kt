/*
 * Builds the below-the-fold for-sale query for one home from the item's zpid, the optional ssid
 * and lot id, and a payment split treatment that the fetcher derives from a flag.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal class FetchBelowTheFoldQueryBuilder(
    private val item: HomeMapItem,
    private val ssid: String?,
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
    private val includePersonalizedPaymentData: Boolean,
    private val lotId: String?
) {
    suspend operator fun invoke(): Query<*> {
        return ForSaleHubAndSpokeHdpBelowTheFoldQuery(
            zpid = item.zpid.toString(),
            ssid = Optional.presentIfNotNull(ssid),
            personalizedPaymentSplitTreatment = Optional.present(
                with(fetcher) { includePersonalizedPaymentData.toPersonalizedPaymentSplitTreatment() }
            ),
            lotId = Optional.presentIfNotNull(lotId),
            fetchHasLotId = lotId != null
        )
    }
}
