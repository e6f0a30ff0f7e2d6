/*
 * Builds the header chip for a community details page from the CommunityDomain part of a
 * PropertyDomain. The chip has a title made from the community name and builder, a city-state-zip
 * line and a map image.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import android.app.Application
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityChipState
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain

class CommunityChipStateBuilder(
    private val application: Application,
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) {
    fun create(domain: PropertyDomain): CommunityChipState? {
        // Gives null for anything other than a Success holding a CommunityDomain.
        val communityDomain = when (val result = domain.domainPartResults[defaultIdentifier<CommunityDomain>()]) {
            is DomainPartResult.Success -> result.domainPart as? CommunityDomain
            is DomainPartResult.Loading -> null
            is DomainPartResult.Error -> null
            null -> null
        }
        return communityDomain?.let { 
            CommunityChipState(
                title = formatCommunityTitle(it),
                location = it.address?.let { address -> 
                    defaultDataChipStateBuilder.createCityStateZipText(address)
                },
                mapImageState = defaultDataChipStateBuilder.createMapImageState(it.address)
            )
        }
    }

    /**
     * With title T and builder B the result is T, a space, then the formatted by-builder string.
     * With only one of them, that one is used alone, and with neither the result is null.
     */
    private fun formatCommunityTitle(communityDomain: CommunityDomain): String? {
        var title = communityDomain.builderName?.let { 
            application.getString(R.string.home_details_community_by_builder, it)
        }
        
        title = communityDomain.title?.let { communityTitle ->
            title?.let { "$communityTitle $it" } ?: communityTitle
        } ?: title
        
        return title
    }
}
