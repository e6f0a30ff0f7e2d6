/*
 * Extracts the UfoDomain part from a PropertyDomain and passes it, or null, to
 * MediaHubModuleFactory, whose result is returned unchanged as the module.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.module.mediahub.MediaHubModuleFactory

/**
 * A resolver that wraps MediaHubModuleFactory for the hub and spoke architecture.
 */
@ContributesMultibinding(AppScope::class)
class MediaHubResolver(
    private val mediaHubModuleFactory: MediaHubModuleFactory,
) : HubAndSpokeResolver {
    override suspend fun resolve(propertyDomain: PropertyDomain): HdpModuleType? {
        // Only a Success holding a UfoDomain gives a domain; a Success of another type, Loading,
        // Error or no entry under the UfoDomain default key all give null.
        val domain =
            when (val domainPart = propertyDomain.domainPartResults[defaultIdentifier(UfoDomain::class)]) {
                is DomainPartResult.Success<*> -> (domainPart.domainPart as? UfoDomain)
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // A null domain is still forwarded to the factory rather than short-circuited here.
        return mediaHubModuleFactory.create(domain)
    }
}
