/*
 * Lists the one-off events the view model sends to the fragment: open the time selection page for
 * one slot, go on to the contact form with the chosen times, show a generic error, or open the
 * learn more page.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourFormInstantBookTimeManagementAction : GtaCoreMviAction {
    data class NavigateToTimeSelectionPageAction(
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val selectionIndex: Int,
        val selectedDateTime: String?,
        val excludedDateTimes: List<String>
    ) : ZgTourFormInstantBookTimeManagementAction()

    data class NavigateToContactFormPageAction(
        val timeDateSelections: List<String>
    ) : ZgTourFormInstantBookTimeManagementAction()

    object TimeSelectionErrorAction : ZgTourFormInstantBookTimeManagementAction()
    object NavigateToLearnMoreAction: ZgTourFormInstantBookTimeManagementAction()
}
