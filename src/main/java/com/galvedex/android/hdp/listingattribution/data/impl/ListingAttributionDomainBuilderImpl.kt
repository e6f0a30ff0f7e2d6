/*
 * Copies the attribution fragment into a ListingAttributionDomain: the attribution info fields,
 * the listing area from the RESO facts, the FSBO flag and every listed-by section. Each section's
 * elements are mapped one by one. An element's id picks its type by enum name, and its action's
 * contact-form variant is translated into the domain's own enum. A missing attribution info block
 * leaves its fields null rather than failing.
 */
package com.galvedex.android.hdp.listingattribution.data.impl

import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedBySectionDomain
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle
import javax.inject.Inject

class ListingAttributionDomainBuilderImpl @Inject constructor() : ListingAttributionDomainBuilder {
    /**
     * isFsbo is false when the sub type or its flag is null. Null listed-by entries are dropped,
     * and an absent list gives no sections.
     */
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
                listedBy = listedByFragment.listedBy.orEmpty().filterNotNull().map { it.toDomain() },
            )
        }

    /**
     * A section without elements keeps null elements. The type match ignores case, so an id equal
     * to an entry's name in any case picks that entry. Any other id, including null, falls back to
     * UNKNOWN. Only the STRONG text style becomes Bold; any other style gives null.
     */
    private fun ListedByFragment.ListedBy.toDomain() = ListedBySectionDomain(
        elements = elements?.map { element ->
            ListedByElementDomain(
                action = element.action?.let { ListedByElementActionDomain(it.url, it.variant.toDomain()) },
                type = ListedByElementDomain.Type.entries.firstOrNull { it.name.equals(element.id, ignoreCase = true) }
                    ?: ListedByElementDomain.Type.UNKNOWN,
                text = element.text,
            )
        },
        textStyle = if (textStyle == ListedBySectionTextStyle.STRONG) ListedBySectionDomain.ListedBySectionTextStyle.Bold else null,
    )

    /**
     * The when is exhaustive over the fragment's enum. Its catch-all UNKNOWN__ maps to the
     * domain's UNKNOWN.
     */
    private fun ForSaleContactFormVariant.toDomain() = when (this) {
        ForSaleContactFormVariant.OWNER_CONTACT -> ListedByElementActionDomain.ForSaleContactFormVariant.OWNER_CONTACT
        ForSaleContactFormVariant.SELLER_AGENT -> ListedByElementActionDomain.ForSaleContactFormVariant.SELLER_AGENT
        ForSaleContactFormVariant.UNKNOWN__ -> ListedByElementActionDomain.ForSaleContactFormVariant.UNKNOWN
    }
}
