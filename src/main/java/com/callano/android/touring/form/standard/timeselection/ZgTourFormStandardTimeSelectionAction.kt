/*
 * Carries the tour type, chosen time and contact details from the time-selection step to the next
 * page.
 */
package com.callano.android.touring.form.standard.timeselection

import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourFormStandardTimeSelectionAction : GtaCoreMviAction {
    data class NavigateToNextPageAction(
        val isWantingVirtualTour: Boolean,
        val tourTime: String,
        val contactFormData: ZgFormContactFormData
    ) : ZgTourFormStandardTimeSelectionAction()
}
