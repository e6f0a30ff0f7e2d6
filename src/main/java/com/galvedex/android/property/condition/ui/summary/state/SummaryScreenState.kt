/*
 * Models the summary screen as exactly one of three states: Loading, Error or Content. Content
 * bundles the sign-by date, optional signing progress, noted components, status, primary action,
 * full report and primary button flag, and adds up noted items across its components.
 */
package com.galvedex.android.property.condition.ui.summary.state

import com.galvedex.android.property.condition.data.model.PropertyConditionStatus
import com.galvedex.android.property.condition.data.response.PropertyConditionsAction

sealed interface SummaryScreenState {
    data object Loading : SummaryScreenState
    data class Error(val errorMessage: Int) : SummaryScreenState
    /**
     * signingProgress may be null, separately from an empty list. isPrimaryButtonEnabled defaults
     * to true when it is not passed.
     */
    data class Content(
        val signByDate: String,
        val signingProgress: List<PropertyConditionSigningProgress>?,
        val notedComponents: List<NotedComponent>,
        val status: PropertyConditionStatus,
        val primaryButtonAction: PropertyConditionsAction,
        val isPrimaryButtonEnabled: Boolean = true,
        val fullReport: FullReport
    ) : SummaryScreenState {
        /**
         * Adds each component's notedItemsCount on every read. For example, components with 5 and
         * 2 give 7, and an empty list gives 0.
         */
        val totalNotedItems
            get() = notedComponents.sumOf { it.notedItemsCount }
    }
}
