/*
 * Closed set of screen states for the reschedule flow: loading, prepared with data, submitting, or
 * error.
 */
package com.galvedex.android.touring.tmp.reschedule

import com.galvedex.android.touring.tmp.reschedule.models.ZgTourTmpRescheduleData
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData

sealed class ZgTourTmpRescheduleState : GtaCoreMviState {

    data object LoadingState : ZgTourTmpRescheduleState()

    /**
     * Only this state carries data; timeManagerData defaults to a fresh empty instance, while
     * isValidInput must always be given.
     */
    data class PreparedState(
        val tmpRescheduleData: ZgTourTmpRescheduleData,
        val timeManagerData: ZgTourTimeManagerData = ZgTourTimeManagerData(),
        val isValidInput: Boolean
    ) : ZgTourTmpRescheduleState()

    data object SubmittingState : ZgTourTmpRescheduleState()

    data object ErrorState : ZgTourTmpRescheduleState()
}
