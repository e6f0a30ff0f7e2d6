/*
 * Adapts a one-argument callback: each PropertyConditionsAction it receives is wrapped in
 * SummaryScreenAction.PrimaryButtonClicked and passed to onAction.
 */
package com.galvedex.android.property.condition.ui.summary

import com.galvedex.android.property.condition.data.response.PropertyConditionsAction

@Suppress("JvmName")
private class PrimaryButtonClickHandler(private val onAction: (SummaryScreenAction) -> Unit) :
    (PropertyConditionsAction) -> Unit {

    override fun invoke(action: PropertyConditionsAction) {
        onAction(SummaryScreenAction.PrimaryButtonClicked(action))
    }
}
