/*
 * Picks which native treatment a building details page shows, based on a single experiment check.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.experimentation.BdpExperiments

@StabilityInferred(parameters = 0)
class BdpNativeTreatmentUseCase(private val bdpExperiments: BdpExperiments) {

    /**
     * Each treatment carries the name used as a URL parameter. UNIT_PICKER is never returned by
     * getCurrentNativeTreatment.
     */
    enum class BdpNativeTreatment(val urlParamName: String) {
        UNIT_PICKER("UnitsTable"),
        FACTS_AND_FEATURES("FactsAndFeatures"),
        COSTS_AND_FEES("CostOfRentingSummary")
    }

    suspend fun getCurrentNativeTreatment(isGreyStar: Boolean, isCondo: Boolean): BdpNativeTreatment {
        val currentTreatment = when {
            // The experiment call takes isCondo before isGreyStar, the reverse of this method's
            // parameter order. When the call returns false, the result falls back to
            // FACTS_AND_FEATURES.
            bdpExperiments.isCostsAndFeesEnabled(isCondo, isGreyStar) -> BdpNativeTreatment.COSTS_AND_FEES
            else -> BdpNativeTreatment.FACTS_AND_FEATURES
        }

        return currentTreatment
    }
}
