/*
 * The Builder holds four nullable text fields, each with one setter that returns the builder for
 * chaining. Build passes them by name to the constructor, so anything unset stays null. Values are
 * stored as given, with no check against any list of goals, stages or modules.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Illuminate journey block of a clickstream event: the selected goal, stage and resource, and the visible module.
 */
data class IlluminateJourney(
    val selectedGoalTxt: String? = null,
    val selectedStageTxt: String? = null,
    val selectedResourceTxt: String? = null,
    val visibleModuleTxt: String? = null
) {
    class Builder {
        private var selectedGoalTxt: String? = null
        private var selectedStageTxt: String? = null
        private var selectedResourceTxt: String? = null
        private var visibleModuleTxt: String? = null

        fun selectedGoalTxt(selectedGoalTxt: String?): Builder = apply { this.selectedGoalTxt = selectedGoalTxt }

        fun selectedStageTxt(selectedStageTxt: String?): Builder = apply { this.selectedStageTxt = selectedStageTxt }

        fun selectedResourceTxt(selectedResourceTxt: String?): Builder = apply { this.selectedResourceTxt = selectedResourceTxt }

        fun visibleModuleTxt(visibleModuleTxt: String?): Builder = apply { this.visibleModuleTxt = visibleModuleTxt }

        /**
         * Each call makes a new instance, so the builder can be reused after more setter calls.
         */
        fun build(): IlluminateJourney = IlluminateJourney(
            selectedGoalTxt = selectedGoalTxt,
            selectedStageTxt = selectedStageTxt,
            selectedResourceTxt = selectedResourceTxt,
            visibleModuleTxt = visibleModuleTxt
        )
    }
}
