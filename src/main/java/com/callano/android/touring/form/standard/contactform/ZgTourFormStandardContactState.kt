/*
 * Lists the states the standard contact form screen can be in: prepared with a formatted tour time
 * and address, submitting a lead, loading, or an error that carries the invalid keys.
 */
package com.callano.android.touring.form.standard.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormStandardContactState : GtaCoreMviState {
    data class PreparedState(
        val formattedTourTime: String,
        val formattedTourAddress: String
    ) : ZgTourFormStandardContactState()

    data object SubmittingLeadState : ZgTourFormStandardContactState()
    data object LoadingState : ZgTourFormStandardContactState()

    data class ErrorState(val invalidKeys: List<String>) : ZgTourFormStandardContactState()
}
