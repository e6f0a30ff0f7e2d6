/*
 * Declares how legacy data becomes the PropertyDomain that the HDP builders read: from a mappable
 * item with optional home details, or from the item alone. It also declares building an optional
 * refinance estimate.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

interface LegacyPropertyDomainBuilder {
    /**
     * The result is nullable, so callers must handle an estimate that cannot be built.
     */
    fun refiEstimateFromDomain(
        initialPropertyDomain: PropertyDomain,
        mortgage: String?,
        isCanadianProperty: Boolean,
        affordabilityEstimate: AffordabilityEstimate?
    ): FormattedData?

    fun convertToDomain(
        mappableItem: MappableItem,
        homeDetailsData: HomeDetailsData?,
        mortgage: String? = null,
        isCanadianProperty: Boolean,
        webViewUri: String? = null,
        tourType: String? = null
    ): PropertyDomain
    
    /**
     * Overload for callers that have only the mappable item and no home details data.
     */
    fun convertToDomain(mappableItem: MappableItem): PropertyDomain
}
