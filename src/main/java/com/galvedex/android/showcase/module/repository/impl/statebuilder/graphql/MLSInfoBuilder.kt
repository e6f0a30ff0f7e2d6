package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery

/**
 * The listing's MLS attribution of the showcase page: the MLS name and logo the property's
 * attribution gives; null when the answer has none.
 */
class MLSInfoBuilder {
    fun convertToDomain(property: ShowcaseHDPQuery.Property?): ListingAttributionDomain? =
        property?.attributionInfo?.let {
            ListingAttributionDomain(
                attributionTitle = null,
                mlsId = null,
                mlsName = it.mlsName,
                mlsDisclaimer = null,
                providerLogo = it.providerLogo,
                lastChecked = null,
                lastUpdated = null,
                listAOR = null,
                isFsbo = false,
            )
        }
}
