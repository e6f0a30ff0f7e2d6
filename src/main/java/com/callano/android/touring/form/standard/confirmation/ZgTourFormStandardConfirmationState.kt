/*
 * Models the confirmation screen's state: a loading placeholder until data is ready, then a
 * prepared state holding the tour-type string resource and the formatted tour details.
 */
package com.callano.android.touring.form.standard.confirmation

import androidx.annotation.StringRes

import com.callano.android.gtacore.mvi.GtaCoreMviState

internal sealed class ZgTourFormStandardConfirmationState : GtaCoreMviState {
    object LoadingState : ZgTourFormStandardConfirmationState()
    data class PreparedState(
        @StringRes val tourTypeStrId: Int,
        val tourTime: String,
        val address: String,
        val tourDateTime: String
    ) : ZgTourFormStandardConfirmationState()
}
