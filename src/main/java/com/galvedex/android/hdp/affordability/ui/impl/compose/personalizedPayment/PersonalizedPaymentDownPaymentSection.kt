/*
 * Shows the down payment input: a tooltip title above a currency field, stacked in one top- and
 * start-aligned column. The caller owns the value and error text and gets each edit through
 * onValueChange. It must pass the new string back as downPaymentValue for the field to change.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentDownPaymentSectionState
import com.galvedex.android.hdp.affordability.ui.impl.compose.CurrencyInputField
import com.galvedex.android.hdp.affordability.ui.impl.compose.TextWithTooltip

@Composable
fun PersonalizedPaymentDownPaymentSection(
    modifier: Modifier = Modifier,
    downPaymentValue: String,
    personalizedPaymentDownPaymentSectionState: PersonalizedPaymentDownPaymentSectionState,
    onValueChange: (value: String) -> Unit,
    errorMessage: String?
) {


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is shown as empty text rather than left out.
        TextWithTooltip(
            text = personalizedPaymentDownPaymentSectionState.downPaymentTitle?: "",
            textStyle = Constellation.textStyle.bodyBold,
            personalizedPaymentDownPaymentSectionState.downPaymentToolTipState
        )
        // The caller's modifier styles the column, while the field gets only the tighter top gap
        // below the title.
        CurrencyInputField(
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            text = downPaymentValue,
            onValueChange = onValueChange,
            errorMessage = errorMessage
        )
    }
}
