/*
 * Builds the property summary module from its card fragment by handing the nested fragments to the
 * text and medium photo converters.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

internal class ZgTourTmpPropertySummaryModuleDataConverter : GtaCoreGqlDataConverter<TourViewPropertySummaryCardFragment, ZgTourTmpPropertySummaryModuleData> {
    /**
     * A missing address or address text yields an empty string, and home facts become null when
     * the text converter gets a null fragment or blank text.
     */
    override fun convert(data: TourViewPropertySummaryCardFragment) =
        ZgTourTmpPropertySummaryModuleData(
            address = data.address?.text.orEmpty(),
            homeFacts = ZgTourTmpTextDataConverter().convert(data.homeFacts?.tmpTextModuleFragment),
            propertyPhoto = ZgTourTmpMediumPhotoDataConverter().convert(data.propertyPhoto?.tmpMediumPhotoFragment)
        )
}
