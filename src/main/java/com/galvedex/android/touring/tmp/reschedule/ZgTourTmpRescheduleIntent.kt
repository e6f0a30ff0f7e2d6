package com.galvedex.android.touring.tmp.reschedule

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData

/**
 * User actions for the reschedule screen. Time selection flows as a pair: SelectTimeIntent carries
 * the availability list and index being edited, and SelectedTimeIntent returns the chosen time.
 * SubmitRescheduleIntent passes fallback messages, including one for an expired selection.
 */
sealed class ZgTourTmpRescheduleIntent : GtaCoreMviIntent {
    /**
     * Fetch reschedule tour data
     */
    data object FetchDataIntent : ZgTourTmpRescheduleIntent()

    /**
     * Time selection event for the availability entry at selectionIndex
     */
    data class SelectTimeIntent(
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val selectionIndex: Int
    ) : ZgTourTmpRescheduleIntent()

    /**
     * Selected time
     */
    data class SelectedTimeIntent(
        val timeSelection: ZgTourTimeManagementSelectionData
    ) : ZgTourTmpRescheduleIntent()

    /**
     * Clear selected date and time at an index
     */
    data class ClearTimeIntent(val clearIndex: Int) : ZgTourTmpRescheduleIntent()

    /**
     * Submit rescheduling
     */
    data class SubmitRescheduleIntent(
        val defaultSuccessMessage: String,
        val defaultErrorMessage: String,
        val expiredSelectionErrorMessage: String
    ) : ZgTourTmpRescheduleIntent()
}
