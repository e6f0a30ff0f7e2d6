package com.galvedex.android.showcase.module.repository.impl

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain

/**
 * Updates the modifiable status of the item stored in [ShowcaseMappableItemDomain] using the given zpids.
 * Returns [domain] unchanged when it holds no such item.
 */
internal suspend fun ShowcaseHubAndSpokeDetailsFetcher.updateItemDomainStatus(
    domain: PropertyDomain?,
    zpids: List<String>,
): PropertyDomain? {
    // Null when the domain is null or holds no result under the item domain's default identifier.
    val itemDomainResult = domain?.domainPartResults?.get(ShowcaseMappableItemDomain::class.defaultIdentifier())
    // Only a successful result that is a ShowcaseMappableItemDomain yields an item; errors,
    // loading and other part types give null.
    val itemDomain = when (itemDomainResult) {
        is DomainPartResult.Success -> itemDomainResult.domainPart as? ShowcaseMappableItemDomain
        is DomainPartResult.Error,
        is DomainPartResult.Loading,
        null
        -> null
    }
    val item = itemDomain?.mappableItem
    // With no domain or no item there is nothing to update, so the input passes through unchanged.
    return if (domain != null && item != null) {
        updateModifiableStatus(domain, item, zpids)
    } else {
        domain
    }
}
