/*
 * Defines the actions the confirmation view model can send to its fragment; there is currently
 * one.
 */
package com.callano.android.touring.form.standard.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData

sealed class ZgTourFormStandardConfirmationAction : GtaCoreMviAction {
    /**
     * Tells the fragment to open the post-lead screen, carrying the data that screen needs.
     */
    data class NavigateToMortgageQuestionnaireScreenAction(val postLeadData: ZgTourFormStandardPostLeadData) : ZgTourFormStandardConfirmationAction()
}
