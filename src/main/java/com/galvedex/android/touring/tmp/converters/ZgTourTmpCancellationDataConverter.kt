/*
 * Reduces the cancel-appointment mutation result to a success flag and an optional error message.
 * Success is true only when the server reports exactly true, and a missing cancelTourAppointment
 * payload gives false with no message.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation
import com.galvedex.android.touring.tmp.models.ZgTourTmpCancelResponseData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpCancellationDataConverter :
    GtaCoreGqlDataConverter<TmpCancelAppointmentMutation.Data, ZgTourTmpCancelResponseData> {

    override fun convert(data: TmpCancelAppointmentMutation.Data): ZgTourTmpCancelResponseData {
        return data.cancelTourAppointment?.let {
            ZgTourTmpCancelResponseData(it.success == true, it.errorMessage)
        } ?: ZgTourTmpCancelResponseData(false, null)
    }
}
