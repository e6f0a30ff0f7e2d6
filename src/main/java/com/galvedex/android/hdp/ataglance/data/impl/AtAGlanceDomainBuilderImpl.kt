/*
 * Copies the at-a-glance fragment into AtAGlanceDomain. The home type, sub types, price per square
 * foot and year built come from the nested resoFacts, so they are all null when resoFacts is
 * missing.
 */
package com.galvedex.android.hdp.ataglance.data.impl

import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment
import javax.inject.Inject

class AtAGlanceDomainBuilderImpl @Inject constructor() : AtAGlanceDomainBuilder {
    /** The fragment's facts as they are; empty sub type entries are dropped. */
    override fun convertToDomain(hdpAtAGlanceModuleFragment: HdpAtAGlanceModuleFragment): AtAGlanceDomain =
        with(hdpAtAGlanceModuleFragment) {
            // The sub type list stays null when resoFacts or its list is null; a list holding only
            // null entries becomes an empty list, not null.
            AtAGlanceDomain(
                zestimate = zestimate,
                homeType = resoFacts?.homeType,
                propertySubType = resoFacts?.propertySubType?.filterNotNull(),
                pricePerSquareFoot = resoFacts?.pricePerSquareFoot,
                yearBuilt = resoFacts?.yearBuilt,
                monthlyHoaFee = monthlyHoaFee,
                lotAreaValue = lotAreaValue,
                lotAreaUnits = lotAreaUnits,
            )
        }
}
