/*
 * Models the two forms the journey plan's initial data can take: an Intro that carries move-goal
 * selection data, or Content that pairs a plan overview with its details. Because the interface is
 * sealed, a when over it can cover both cases without an else branch. Each variant defines value
 * equality over its own fields.
 */
package com.galvedex.android.journeyplan.impl.model.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

sealed interface ZgIlluminateJourneyPlanInitialData {
    @StabilityInferred(parameters = 0)
    class Intro(
        val journeyPlanIntro: ZgIlluminateMoveGoalSelectionData
    ) : ZgIlluminateJourneyPlanInitialData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Intro) return false
            return this.journeyPlanIntro == other.journeyPlanIntro
        }

        /**
         * Uses the single field's hash, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            return this.journeyPlanIntro.hashCode()
        }

        override fun toString(): String {
            return "Intro(journeyPlanIntro=$journeyPlanIntro)"
        }
    }

    @StabilityInferred(parameters = 0)
    class Content(
        val journeyPlanOverview: ZgIlluminateJourneyPlanOverview,
        val journeyPlanDetails: ZgIlluminateJourneyPlanDetails
    ) : ZgIlluminateJourneyPlanInitialData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false
            if (this.journeyPlanOverview != other.journeyPlanOverview) return false
            return this.journeyPlanDetails == other.journeyPlanDetails
        }

        /**
         * Combines the two field hashes with the 31 multiplier over the same fields that equals
         * compares, so equal Content values hash alike.
         */
        override fun hashCode(): Int {
            var result = this.journeyPlanOverview.hashCode()
            result = 31 * result + this.journeyPlanDetails.hashCode()
            return result
        }

        override fun toString(): String {
            return "Content(journeyPlanOverview=$journeyPlanOverview, journeyPlanDetails=$journeyPlanDetails)"
        }
    }
}
