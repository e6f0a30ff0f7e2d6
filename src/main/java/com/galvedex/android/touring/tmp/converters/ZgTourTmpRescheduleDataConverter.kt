/*
 * Reduces the reschedule mutation response to a success flag, an optional message and an error
 * type.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation
import com.galvedex.android.touring.tmp.models.ZgTourTmpRescheduleErrorType
import com.galvedex.android.touring.tmp.models.ZgTourTmpRescheduleResponseData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

internal class ZgTourTmpRescheduleDataConverter : GtaCoreGqlDataConverter<TmpRescheduleAppointmentMutation.Data, ZgTourTmpRescheduleResponseData> {
    override fun convert(data: TmpRescheduleAppointmentMutation.Data): ZgTourTmpRescheduleResponseData {
        // Success counts only when the flag is exactly true, so a null flag is treated as failure.
        val isSuccess = data.rescheduleTourAppointment?.success == true
        // When a response is present, a successful result always gets NONE, any server error type
        // is ignored, and the message passes through unchanged. When there is no response at all,
        // the result is a failure with GENERAL_ERROR and no message.
        data.rescheduleTourAppointment?.let { responseData ->
            return ZgTourTmpRescheduleResponseData(
                isSuccess = isSuccess,
                errorMessage = responseData.errorMessage,
                errorType = if (isSuccess) ZgTourTmpRescheduleErrorType.NONE else ZgTourTmpRescheduleErrorType.getTmpRescheduleErrorType(responseData.errorType)
            )
        } ?: return ZgTourTmpRescheduleResponseData(
            isSuccess = false,
            errorMessage = null,
            errorType = ZgTourTmpRescheduleErrorType.GENERAL_ERROR
        )
    }
}
