package com.galvedex.android.property.condition.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState

/**
 * Content for the header of the Noted Conditions section.
 *
 * Displays the subtitle showing the count of noted items.
 *
 * @property content Current content state holding the total count of noted items.
 * @property notedConditionsExpanded Mutable state tracking whether the Noted Conditions section is expanded.
 */
internal class NotedConditionsHeaderContent(
    private val content: SummaryScreenState.Content,
    private val notedConditionsExpanded: MutableState<Boolean>,
) : @Composable () -> Unit {
    /**
     * Reads the expanded flag here so the subtitle recomposes when the section is toggled.
     */
    @Composable
    override fun invoke() {
        // Both the count and the has-conditions flag come from the total, so a total of zero
        // always reports no noted conditions.
        NotedConditionsSubtitle(
            totalNotedItems = content.totalNotedItems,
            notedConditionsExpanded = notedConditionsExpanded.value,
            showChevron = content.totalNotedItems > 0,
        )
    }
}
