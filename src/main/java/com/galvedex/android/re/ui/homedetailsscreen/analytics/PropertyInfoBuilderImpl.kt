/*
 * Builds the analytics PropertyInformation block for a home details page. Non-showcase for-sale
 * variants go to ForSalePropertyInfoBuilder. Every other variant is assembled here from the
 * mappable item, imx data and a room-for-rent flag, all taken from the property domain's
 * successfully loaded parts. A null mappable item yields no block.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.isForSaleNonShowcaseVariant
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale.ForSalePropertyInfoBuilder
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * A default implementation of [PropertyInfoBuilder]; non-showcase for-sale HDPs are
 * delegated to [ForSalePropertyInfoBuilder].
 */
@ContributesBinding(AppScope::class)
class PropertyInfoBuilderImpl(
    private val forSalePropertyInfoBuilder: ForSalePropertyInfoBuilder,
) : PropertyInfoBuilder {
    override fun getBlock(mappableItem: MappableItem?, propertyDomain: PropertyDomain?): PropertyInformation? {
        // Without an item there is nothing to describe, so no block is built even when a domain is
        // present.
        mappableItem ?: return null

        return when {
            propertyDomain?.hdpVariant.isForSaleNonShowcaseVariant() -> {
                forSalePropertyInfoBuilder.getBlock(mappableItem, propertyDomain)
            }

            else -> {
                // Only a Success result under the home domain's default identifier supplies imx
                // data. Loading, Error, a missing entry or a part of another type all give null.
                val imxData = (
                    when (val result = propertyDomain?.domainPartResults?.get(HomeDomain::class.defaultIdentifier())) {
                        is DomainPartResult.Success -> result.domainPart as? HomeDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    )?.imxData
                // This is true only for the showcase for-sale variant. Every other variant, and a
                // null domain, counts as not FSBO.
                val isFsbo = propertyDomain?.hdpVariant == HdpVariant.ForSaleShowcaseHDP
                // Same lookup as imxData, but for the rental datachip part. Any outcome other than
                // success defaults to false.
                val isRoomForRent = (
                    when (val result = propertyDomain?.domainPartResults?.get(RentalDatachipDomain::class.defaultIdentifier())) {
                        is DomainPartResult.Success -> result.domainPart as? RentalDatachipDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    )?.isRoomForRent() ?: false
                PropertyInfo.getBlockWithDetails(mappableItem, imxData, isFsbo, isRoomForRent = isRoomForRent)
            }
        }
    }
}
