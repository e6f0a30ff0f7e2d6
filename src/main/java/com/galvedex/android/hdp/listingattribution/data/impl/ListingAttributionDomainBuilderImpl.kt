package com.galvedex.android.hdp.listingattribution.data.impl

import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import javax.inject.Inject

class ListingAttributionDomainBuilderImpl @Inject constructor() : ListingAttributionDomainBuilder {
    override fun convertToDomain(hdpListingAttributionFragment: HdpListingAttributionFragment): ListingAttributionDomain =
        with(hdpListingAttributionFragment) {
            ListingAttributionDomain(
                attributionTitle = attributionInfo?.attributionTitle,
                mlsId = attributionInfo?.mlsId,
                mlsName = attributionInfo?.mlsName,
                mlsDisclaimer = attributionInfo?.mlsDisclaimer,
                providerLogo = attributionInfo?.providerLogo,
                lastChecked = attributionInfo?.lastChecked,
                lastUpdated = attributionInfo?.lastUpdated,
                listAOR = resoFacts?.listAOR,
                isFsbo = listing_sub_type?.is_FSBO == true,
            )
        }
}
