/*
 * Shows a credit-score picker: a title with a tooltip, above a read-only dropdown listing credit
 * ranges. The public composable passes the range state and the current selection from its caller
 * down to the private dropdown, which holds only its own open/closed flag. Choosing an item
 * reports it through the callback and closes the menu. The text and checkmark change only when the
 * caller passes a new selectedRange back in.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentCreditRangeState
import com.galvedex.android.hdp.affordability.ui.impl.compose.TextWithTooltip

@Composable
fun PersonalizedPaymentCreditScoreSection(
    modifier: Modifier = Modifier,
    selectedRange: CreditRangeTypeState?,
    personalizedPaymentCreditRangeState: PersonalizedPaymentCreditRangeState,
    onSelectedCreditRange: (CreditRangeTypeState) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null creditRangeTitle is passed as an empty string, so TextWithTooltip is still called
        // rather than the row being skipped.
        TextWithTooltip(
            text = personalizedPaymentCreditRangeState.creditRangeTitle ?: "",
            textStyle = Constellation.textStyle.bodyBold,
            toolTipState = personalizedPaymentCreditRangeState.creditRangeToolTipState
        )

        CreditCardRangesTextDropdownMenu(
            selectedRange = selectedRange,
            creditRanges = personalizedPaymentCreditRangeState.creditRanges,
            onSelectedCreditRange = onSelectedCreditRange
        )
    }
}

/**
 * ExposedDropdownMenuBox and menuAnchor are experimental Material 3 APIs, which is why the opt-in
 * is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CreditCardRangesTextDropdownMenu(
    selectedRange: CreditRangeTypeState?,
    creditRanges: List<CreditRangeTypeState>?,
    onSelectedCreditRange: (CreditRangeTypeState) -> Unit
) {
    // remember keeps the open flag across recompositions only, and it starts closed whenever this
    // composable enters composition.
    var expanded by remember { mutableStateOf(false) }

    // The flag is flipped rather than set from the value the box passes in, so each tap on the
    // anchor opens or closes the menu in turn.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = Modifier
    ) {
        // When no range is selected, or the selected range has no display string, the anchor field
        // is drawn with empty text, so the menu can still be opened and a range chosen.
        (selectedRange?.creditScoreRangeTypeString ?: "").let { displayText ->
            OutlinedInputField(
                value = displayText,
                onValueChange = { },
                modifier = Modifier
                    .menuAnchor()
                    .padding(top = Constellation.size.spacing.tighter),
                readOnly = true,
                trailingIcon = {},
                textStyle = Constellation.textStyle.body,
                singleLine = true,
                maxLines = 1
            )
        }

        // Dismissing only closes the menu; no callback fires, so the caller's selection stays as
        // it was.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(Constellation.color.bg.neutral)
        ) {
            // A null list gives an empty menu that still opens. An item whose
            // creditScoreRangeTypeString is null shows no text but can still be clicked and
            // selected.
            creditRanges?.forEach { item ->
                DropdownMenuItem(
                    text = {
                        item.creditScoreRangeTypeString?.let { creditScoreRangeTypeString ->
                            Text(
                                text = creditScoreRangeTypeString,
                                style = Constellation.textStyle.body
                            )
                        }
                    },
                    onClick = {
                        onSelectedCreditRange(item)
                        expanded = false
                    },
                    modifier = Modifier.background(Constellation.color.bg.neutral),
                    leadingIcon = {
                        if (item == selectedRange) {
                            // The checkmark appears only on the item that equals selectedRange
                            // under ==, so no item is marked when nothing matches. The range
                            // string doubles as the icon's content description.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cn_checkmark_filled),
                                contentDescription = item.creditScoreRangeTypeString
                            )
                        }
                    })
            }
        }
    }
}
