package com.galvedex.android.property.condition.ui.summary

import com.galvedex.android.property.condition.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType

/**
 * Every user event from the Summary Screen is one of these cases, so a when over this sealed
 * interface can cover all of them without an else branch.
 */
sealed interface SummaryScreenAction {
    /**
     * Indicates that navigate back is requested from the user of the Summary Screen view.
     */
    data object Back : SummaryScreenAction

    /**
     * Indicates that the user wants to edit the report.
     */
    data object EditReport : SummaryScreenAction

    /**
     * Indicates that User wants to view details of the condition
     */
    data class ViewConditionDetails(
        val propertyComponentId: Long,
        val componentType: ComponentType,
        val componentLabel: String
    ) : SummaryScreenAction

    /**
     * Indicates that the user clicked the primary button.
     *
     * @param action The action that the button represents.
     */
    data class PrimaryButtonClicked(val action: PropertyConditionsAction) : SummaryScreenAction
}
