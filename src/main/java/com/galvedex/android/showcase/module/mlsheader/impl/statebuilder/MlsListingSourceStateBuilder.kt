package com.galvedex.android.showcase.module.mlsheader.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.showcase.module.mlsheader.MlsHeaderState
import javax.inject.Inject

/**
 * The MLS header's state: the listing source (the MLS the listing comes from) and its logo, from
 * the page's listing attribution; null when the listing names no MLS.
 */
class MlsListingSourceStateBuilder @Inject constructor() {
    fun create(domain: PropertyDomain): MlsHeaderState? {
        val attribution = domain.getDomainPart<ListingAttributionDomain>() ?: return null
        val listingSource = attribution.mlsName?.takeIf { it.isNotBlank() } ?: return null
        return MlsHeaderState(listingSource = listingSource, listingSourceImageUrl = attribution.providerLogo)
    }
}
