package com.galvedex.android.property.condition.ui.summary

import com.galvedex.android.property.condition.ui.summary.state.NotedComponent

/**
 * Handles clicking on a single component row from the Noted Conditions section.
 *
 * @property onAction Callback for handling view details actions.
 * @property component The [NotedComponent] whose row was clicked.
 */
internal class ViewConditionDetailsAction(
    private val onAction: (SummaryScreenAction) -> Unit,
    private val component: NotedComponent,
) : () -> Unit {
    /**
     * Sends the component's label as the name, so the details screen gets the same text the row
     * showed.
     */
    override fun invoke() {
        onAction(
            SummaryScreenAction.ViewConditionDetails(
                propertyComponentId = component.id,
                componentType = component.componentType,
                componentLabel = component.label,
            ),
        )
    }
}
