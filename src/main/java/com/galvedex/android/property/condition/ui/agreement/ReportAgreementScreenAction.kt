/*
 * Actions from the report agreement screen: advance with Next, or Agree with both acceptances
 * attached.
 */
package com.galvedex.android.property.condition.ui.agreement

sealed interface ReportAgreementScreenAction {
    data object Next : ReportAgreementScreenAction

    data class Agree(
        val emailLinkAcceptance: Acceptance,
        val disclaimerAcceptance: Acceptance
    ) : ReportAgreementScreenAction
}
