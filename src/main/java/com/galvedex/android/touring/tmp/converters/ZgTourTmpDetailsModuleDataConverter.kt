/*
 * Maps a tour-details fragment into details module data: the heading and appointment time are
 * taken as plain strings, and the property address goes through the text converter.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpDetailsModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpDetailsModuleDataConverter : GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewTourDetails, ZgTourTmpDetailsModuleData> {
    override fun convert(data: TmpDataFragment.OnTourViewTourDetails): ZgTourTmpDetailsModuleData {
        return ZgTourTmpDetailsModuleData(
            headerText = data.heading?.text.orEmpty(),
            bodyText = ZgTourTmpTextDataConverter().convert(data.propertyAddress?.tmpTextModuleFragment),
            appointmentTime = data.appointmentTime?.text.orEmpty()
        )
    }
}
