package com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * Builds an [PropertyInformation] object for use in analytics on for sale HDP screen
 */
class ForSalePropertyInfoBuilder {
    /**
     * Get Property Information Block data
     * @param mappableItem MappableItem
     * @param propertyDomain PropertyDomain, needed for [ImxDomain]
     * @return PropertyInformation analytics block
     */
    fun getBlock(mappableItem: MappableItem, propertyDomain: PropertyDomain?): PropertyInformation {
        // Any non-Success result (failure or absent entry) or a part that is not an ImxDomain
        // yields null here, so a missing IMX part never throws.
        val imx = (propertyDomain?.domainPartResults?.get(ImxDomain::class.defaultIdentifier()) as? DomainPartResult.Success)
            ?.domainPart as? ImxDomain
        // IMXData is only built when the IMX domain loaded; otherwise imxData stays null and the
        // block carries no IMX details.
        val imxData = imx?.let { imxDomain: ImxDomain ->
            IMXData(
                imxDomain.viewerUrl,
                imxDomain.revisionId,
                imxDomain.isLmsTour,
                imxDomain.hasLocalizedPhotos
            )
        }

        // The same call serves both cases, so a null propertyDomain still returns a block built
        // from the mappable item alone.
        return PropertyInfo.getBlockWithDetails(
            mappable = mappableItem,
            imxData = imxData
        )
    }
}
