/*
 * Renders the required mark-condition heading followed by one radio button per selectable status,
 * in the order Good, Cosmetic, Repair. Selection is hoisted: the caller passes the current status
 * and receives the tapped one through onConditionSelected, so the buttons only reflect the state
 * it supplies.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.ui.shared.RequiredText

@Composable
fun MarkConditionSection(
    condition: ItemStatus,
    onConditionSelected: (ItemStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RequiredText(
            stringResource(R.string.pcr_mark_condition),
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingLarge
            )
        )
        // NotReviewed is left out, so when it is the current condition no button appears selected.
        listOf(ItemStatus.Good, ItemStatus.Cosmetic, ItemStatus.Repair).forEach {
            val isSelected = condition == it
            LabeledRadioButton(
                isSelected = isSelected,
                text = it.markConditionLabel()?.let { label ->
                    stringResource(label)
                } ?: "",
                onClick = {
                    onConditionSelected(it)
                }
            )
        }
    }
}

@StringRes
private fun ItemStatus.markConditionLabel(): Int? =
    when (this) {
        ItemStatus.Good -> R.string.pcr_good_lowercase
        ItemStatus.Repair -> R.string.pcr_repair_required
        ItemStatus.Cosmetic -> R.string.pcr_cosmetic_damage
        ItemStatus.NotReviewed -> null
    }
