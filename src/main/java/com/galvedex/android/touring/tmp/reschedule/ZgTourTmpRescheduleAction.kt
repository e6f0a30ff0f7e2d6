/*
 * Defines the closed set of MVI actions for the tour reschedule screen: show a snackbar, open time
 * selection, close the reschedule flow, and navigate to Tmp. Because the class is sealed, a when
 * over these four actions can be exhaustive without an else branch.
 */
package com.galvedex.android.touring.tmp.reschedule

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourTmpRescheduleAction: GtaCoreMviAction {
    data class ShowSnackbarAction(val message: String, val presentationStyle: GtaCoreMessagePresentationStyle): ZgTourTmpRescheduleAction()
    /**
     * Carries the availability list, a selection index, an optional selected date-time, and the
     * date-times to exclude.
     */
    data class NavigateToTimeSelectionPageAction(
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val selectionIndex: Int,
        val selectedDateTime: String?,
        val excludedDateTimes: List<String>
    ): ZgTourTmpRescheduleAction()
    data object CloseRescheduleAction: ZgTourTmpRescheduleAction()
    data object NavigateToTmpAction: ZgTourTmpRescheduleAction()
}
