/*
 * Assembles summary module data by combining the photo converter's result for the property photo
 * with the summary converter's result for the tour details.
 */
package com.galvedex.android.touring.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpTourSummaryModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

@StabilityInferred(parameters = 1)
internal class ZgTourTmpTourSummaryModuleDataConverter : GtaCoreGqlDataConverter<TourViewTourSummaryFragment, ZgTourTmpTourSummaryModuleData> {
    override fun convert(data: TourViewTourSummaryFragment): ZgTourTmpTourSummaryModuleData {
        // A missing property photo passes null to the photo converter. The tour details are passed
        // as they are, since the summary converter accepts null.
        val propertyImage = ZgTourTmpMediumPhotoDataConverter().convert(data.propertyPhoto?.tmpMediumPhotoFragment)
        val tourSummaryData = ZgTourTmpTourSummaryDataConverter().convert(data.tourDetails)

        return ZgTourTmpTourSummaryModuleData(tourSummaryData, propertyImage)
    }
}
