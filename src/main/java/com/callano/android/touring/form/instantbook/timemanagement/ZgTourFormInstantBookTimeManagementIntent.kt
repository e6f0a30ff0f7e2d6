/*
 * Lists the user events the fragment sends to the view model. The slot numbers in SelectTimeIntent
 * and ClearTimeIntent are 1, 2 or 3, as sent by the fragment's add and clear buttons.
 * TimeSelectedIntent carries the result from the time selection page. PageViewIntent and
 * NextPageIntent carry the displayed form data.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData

sealed class ZgTourFormInstantBookTimeManagementIntent : GtaCoreMviIntent {
    data class PageViewIntent(
        val displayedFormData: ZgTourDisplayedFormData
    ): ZgTourFormInstantBookTimeManagementIntent()

    data class TimeSelectedIntent(
        val timeSelection: ZgTourTimeManagementSelectionData // Selected date/time
    ) : ZgTourFormInstantBookTimeManagementIntent()

    data class SelectTimeIntent(
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val selectionIndex: Int
    ) : ZgTourFormInstantBookTimeManagementIntent()

    data class NextPageIntent(
        val displayedFormData: ZgTourDisplayedFormData
    ) : ZgTourFormInstantBookTimeManagementIntent()

    data class ClearTimeIntent(
        val clearIndex: Int
    ) : ZgTourFormInstantBookTimeManagementIntent()

    object LearnMoreIntent: ZgTourFormInstantBookTimeManagementIntent()

}
