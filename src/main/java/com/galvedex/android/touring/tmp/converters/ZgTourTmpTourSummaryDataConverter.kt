/*
 * Builds tour details data from the summary fragment's tour details. The appointment time,
 * property address and heading text modules are each converted by a new
 * ZgTourTmpTextDataConverter.
 */
package com.galvedex.android.touring.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpTourDetailsData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

@StabilityInferred(parameters = 1)
internal class ZgTourTmpTourSummaryDataConverter : GtaCoreGqlDataConverter<TourViewTourSummaryFragment.TourDetails, ZgTourTmpTourDetailsData> {
    /**
     * Never returns null. A null input, or a missing detail fragment, reaches the text converter
     * as null through the safe calls.
     */
    override fun convert(data: TourViewTourSummaryFragment.TourDetails?): ZgTourTmpTourDetailsData {
        return ZgTourTmpTourDetailsData(
            appointmentTime = ZgTourTmpTextDataConverter().convert(data?.tourViewTourDetailsFragment?.appointmentTime?.tmpTextModuleFragment),
            propertyAddress = ZgTourTmpTextDataConverter().convert(data?.tourViewTourDetailsFragment?.propertyAddress?.tmpTextModuleFragment),
            heading = ZgTourTmpTextDataConverter().convert(data?.tourViewTourDetailsFragment?.heading?.tmpTextModuleFragment)
        )
    }
}
