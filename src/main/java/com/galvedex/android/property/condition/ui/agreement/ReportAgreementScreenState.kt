/*
 * Report agreement screen states: Loading, Content holding both acceptances, or Error.
 */
package com.galvedex.android.property.condition.ui.agreement

import androidx.annotation.StringRes

sealed interface ReportAgreementScreenState {
    data object Loading : ReportAgreementScreenState
    data class Content(val disclaimerAcceptance: Acceptance, val emailAcceptance: Acceptance) :
        ReportAgreementScreenState

    /**
     * message is an Android string resource id, not display text, so it must be resolved before it
     * is shown.
     */
    data class Error(@StringRes val message: Int) : ReportAgreementScreenState
}
