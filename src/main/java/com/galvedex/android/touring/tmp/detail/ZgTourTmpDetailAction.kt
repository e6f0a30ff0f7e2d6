/*
 * Lists the actions the tour detail screen's MVI layer can issue: navigation to reschedule, the
 * cancel-reason form, sign-in or a pre-qualification link, and toasts.
 */
package com.galvedex.android.touring.tmp.detail

import com.galvedex.android.touring.tmp.models.ZgTourTmpToastType
import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class ZgTourTmpDetailAction: GtaCoreMviAction {
    data object NavigateToRescheduleAction : ZgTourTmpDetailAction()
    data object NavigateToCancelReasonFormAction : ZgTourTmpDetailAction()
    data object NavigateToSignInAction: ZgTourTmpDetailAction()
    /**
     * The url may be null, so the receiver must handle a missing link.
     */
    data class NavigateToPreQualificationUrlAction(val url: String?): ZgTourTmpDetailAction()
    data class ShowToast(val type: ZgTourTmpToastType): ZgTourTmpDetailAction()
}
