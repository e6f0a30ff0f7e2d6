package com.galvedex.android.rentalhdp.costsummarycard.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Draws a cost summary card. */
interface CostSummaryCardContentProvider {
    @Composable
    fun BuildCostSummaryCardContent(modifier: Modifier)
}

/** Makes the cost summary card of a map of cost lines: each line's name and amount. */
class CostSummaryCardContentProviderFactory {
    fun create(costLines: Map<String, String>): CostSummaryCardContentProvider = object : CostSummaryCardContentProvider {
        @Composable
        override fun BuildCostSummaryCardContent(modifier: Modifier) {
            Column(modifier) { costLines.forEach { (name, amount) -> Row { Text(name); Text(amount) } } }
        }
    }
}
