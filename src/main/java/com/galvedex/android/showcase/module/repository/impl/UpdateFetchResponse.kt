package com.galvedex.android.showcase.module.repository.impl

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Rebuilds the page's domain from the repository's current one and the listing's item kept in it;
 * a null result leaves the page as it is.
 */
internal suspend fun ShowcaseHubAndSpokeDetailsFetcher.updateFetchResponse(
    update: suspend (propertyDomain: PropertyDomain?, mappableItem: MappableItem?) -> PropertyDomain?
) {
    val domain = hdpRepository.propertyDomain
    update(domain, domain?.getDomainPart<ShowcaseMappableItemDomain>()?.mappableItem)?.let {
        hdpRepository.updatePropertyDomain(it)
    }
}
