/*
 * Renders the income-restricted state as a column: one row for each household limit, then the
 * optional disclaimer, then an optional link. Clicking the link sends an event carrying its URL
 * through the caller's handler. It draws only what the state holds and keeps no state of its own.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import javax.inject.Inject

/**
 * Draws an income-restricted listing's limits (household size and highest income), its
 * disclaimer and, when there is one, the "Learn more" link.
 */
class IncomeRestrictedInfoProvider @Inject constructor() {

    @Composable
    fun Render(incomeRestrictedState: IncomeRestrictedState, eventHandler: (HdpUserEvent) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight)) {
            // Each pair puts its household label at the left edge and its formatted income at the
            // right edge; an empty list draws no rows.
            incomeRestrictedState.incomeRows.forEach { (household, income) ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(text = household, style = Constellation.textStyle.body)
                    Text(text = income, style = Constellation.textStyle.body)
                }
            }
            incomeRestrictedState.disclaimer?.let { Text(text = it, style = Constellation.textStyle.bodySmall) }
            // The link appears only when a URL is set, and a click passes that URL to the handler
            // instead of opening it here.
            incomeRestrictedState.learnMoreUrl?.let { url ->
                Text(
                    text = "Learn more",
                    style = Constellation.textStyle.bodySmall,
                    modifier = Modifier.clickable { eventHandler(OnIncomeRestrictedLearnMoreClick(url)) },
                )
            }
        }
    }
}
