/*
 * Lays out a horizontally centred row of choice items, one per ChoiceButton, and reports each
 * click by identifier. An item shows as selected when it was the last one clicked here or its
 * identifier is in the caller's selectedIds, so local and external selection combine.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.compose.model.ChoiceButton

@Composable
fun SectionChoice(
    modifier: Modifier = Modifier,
    selectedIds: List<String> = listOf(),
    choiceButtons: List<ChoiceButton>,
    onChoiceButtonClicked: (String) -> Unit,
) {
    // Holds only the most recently clicked button; it survives recomposition and is not keyed to
    // choiceButtons.
    var itemSelected by remember { mutableStateOf<ChoiceButton?>(null) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            ConstellationTheme.dimen.spacingSmall,
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        choiceButtons.forEach {
            // Example: with selectedIds = ["a"], tapping "b" shows both a and b selected; tapping
            // "c" next leaves a and c selected.
            val selected = itemSelected?.identifier == it.identifier || selectedIds.contains(it.identifier)
            ChoiceItem(
                title = it.title,
                description = it.description ?: "",
                icon = it.icon?.resId ?: R.drawable.ic_cn_close_circle_filled,
                isSelected = selected,
                onClick = {
                    onChoiceButtonClicked(it.identifier)
                    itemSelected = it
                },
            )
        }
    }
}
