/*
 * Defines every event the instant verification flow can raise as a sealed hierarchy, which lets a
 * `when` over them be exhaustive. Navigation events carry a PageAction that defaults to NEXT, BACK
 * or ESCAPE. The Plaid events carry a borrower id or a success flag instead.
 */
package com.galvedex.android.finance.instant.verification

import com.galvedex.android.finance.instant.verification.model.PageAction

sealed class InstantVerificationEvent {
    data class NextClicked(
        val pageAction: PageAction = PageAction.NEXT,
    ) : InstantVerificationEvent()

    data class Done(
        val pageAction: PageAction = PageAction.NEXT,
    ) : InstantVerificationEvent()

    data object SendToWeb : InstantVerificationEvent()

    /**
     * pageAction is private here, so callers cannot read it, but as a constructor property it
     * still takes part in equals, hashCode, copy and toString.
     */
    data class OnMultipleChoiceClicked(
        private val pageAction: PageAction = PageAction.NEXT,
        val identifier: String,
    ) : InstantVerificationEvent()

    data class OnButtonVerificationClicked(
        private val pageAction: PageAction = PageAction.NEXT,
        val identifier: String,
    ) : InstantVerificationEvent()

    data class BackClicked(
        val pageAction: PageAction = PageAction.BACK,
    ) : InstantVerificationEvent()

    data object SaveAndExitClicked : InstantVerificationEvent()

    /**
     * triggerSubmit defaults to true, so an escape asks for a submit unless the caller turns that
     * off.
     */
    data class EscapeActionEvent(
        val pageAction: PageAction = PageAction.ESCAPE,
        private val escapeId: String,
        val escapeUrl: String,
        val triggerSubmit: Boolean = true
    ) : InstantVerificationEvent()

    data class OnPlaidLinkTokenRequested(
        val borrowerId: String
    ) : InstantVerificationEvent()

    data class OnPlaidLinkResult(
        val success: Boolean
    ) : InstantVerificationEvent()
}
