/*
 * Events sent into the tour upgrades flow, covering page setup, loading, declining, submitting,
 * activity-not-found and dismissal, as one sealed hierarchy so a `when` over them can be
 * exhaustive.
 */
package com.callano.android.touring.form.tourupgrades

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

@StabilityInferred(parameters = 1)
sealed class ZgTourUpgradesIntent : GtaCoreMviIntent {
    @StabilityInferred(parameters = 1)
    object PageInitIntent : ZgTourUpgradesIntent()

    @StabilityInferred(parameters = 1)
    object PageLoadIntent : ZgTourUpgradesIntent()

    @StabilityInferred(parameters = 1)
    object DeclineUpgradeIntent : ZgTourUpgradesIntent()

    @StabilityInferred(parameters = 1)
    data class SubmitTourRequestIntent(
        val selectedDate: String,
        val selectedTime: String?
    ) : ZgTourUpgradesIntent()

    /**
     * This is the only data object here, so its toString prints its bare name instead of a
     * hash-suffixed form.
     */
    @StabilityInferred(parameters = 1)
    data object ActivityNotFoundIntent : ZgTourUpgradesIntent()

    @StabilityInferred(parameters = 1)
    object DismissIntent : ZgTourUpgradesIntent()
}
