/*
 * Screen states for the tour upgrades flow: two singletons with no data and one error case that
 * carries a lead submitter result.
 */
package com.callano.android.touring.form.tourupgrades

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult

@StabilityInferred(parameters = 1)
sealed class ZgTourUpgradesState : GtaCoreMviState {
    @StabilityInferred(parameters = 1)
    data object PreparedState : ZgTourUpgradesState()

    @StabilityInferred(parameters = 1)
    data object LoadingState : ZgTourUpgradesState()

    /**
     * This is the only state that carries data. Equality comes from leadSubmitterResult, so two
     * errors with the same result are equal.
     */
    @StabilityInferred(parameters = 1)
    data class ErrorState(
        val leadSubmitterResult: ZgFormLeadSubmitterResult
    ) : ZgTourUpgradesState()
}
