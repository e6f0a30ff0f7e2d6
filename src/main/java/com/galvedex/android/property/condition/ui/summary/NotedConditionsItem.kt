package com.galvedex.android.property.condition.ui.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState

/**
 * Lazy list item displaying the Noted Conditions section header with expand/collapse toggle.
 *
 * @property content Current content state for the summary screen.
 * @property notedConditionsExpanded Mutable state tracking whether the Noted Conditions section is expanded.
 */
internal class NotedConditionsItem(
    private val content: SummaryScreenState.Content,
    private val notedConditionsExpanded: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The toggle is remembered with no keys, so it keeps the first state object it was given for
     * as long as this item stays in composition.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The click is disabled when there are no noted components, so an empty section can never
        // be expanded; the subtitle instead goes by the total count.
        SummarySectionHeader(
            label = stringResource(R.string.pcr_noted_conditions),
            modifier = Modifier.fillMaxWidth().clickable(
                enabled = content.notedComponents.isNotEmpty(),
                onClick = remember { NotedConditionsToggle(notedConditionsExpanded) },
            ),
            subtitle = NotedConditionsHeaderContent(content, notedConditionsExpanded),
        )
    }
}
