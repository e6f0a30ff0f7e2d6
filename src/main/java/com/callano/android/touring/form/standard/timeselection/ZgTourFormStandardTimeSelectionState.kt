/*
 * States the view model exposes: loading first, then the prepared data with the property's image
 * URL, address and two state-specific buyer's agent disclaimer flags.
 */
package com.callano.android.touring.form.standard.timeselection

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormStandardTimeSelectionState : GtaCoreMviState {
    data object LoadingState : ZgTourFormStandardTimeSelectionState()

    data class PreparedState(
        val homeImageUrl: String,
        val address: String,
        val hasNewYorkBuyersAgentDisclaimer: Boolean,
        val hasCaliforniaBuyersAgentDisclaimer: Boolean
    ) : ZgTourFormStandardTimeSelectionState()
}
