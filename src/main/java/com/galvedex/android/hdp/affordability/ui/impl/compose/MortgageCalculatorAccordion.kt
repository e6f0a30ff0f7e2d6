/*
 * Draws the calculator's cost rows from MortgageAccordionState and sends taps and field edits to
 * MonthlyCostCalculatorViewModel. The composable keeps no state of its own: which row is open and
 * the field texts come back only through a new state.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.AccordionType
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageAccordionState
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel

/**
 * The calculator's rows, one per monthly cost with its amount. A tap opens or closes a row; the
 * principal and interest row, open, takes the home price, the down payment and the interest rate.
 */
@Composable
fun MortgageCalculatorAccordion(
    state: MortgageAccordionState,
    viewModel: MonthlyCostCalculatorViewModel,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // One row and one divider per item, in the list's order.
        state.items.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.onAccordionClick(item.type) }
                    .padding(vertical = Constellation.size.spacing.default),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = stringResource(item.type.titleResId()), style = Constellation.textStyle.bodyBold)
                Text(text = item.formattedAmount, style = Constellation.textStyle.body)
            }
            // Fields appear only under the principal and interest row. Any other expanded type
            // shows nothing extra under its row.
            if (state.expanded == item.type && item.type == AccordionType.PRINCIPAL_AND_INTEREST) {
                Column(verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
                    // Each field shows the state's text, so an edit shows up only after the view
                    // model puts it back into state.
                    NumberField(R.string.affordability_home_price, state.homePrice, viewModel::onHomePriceChange)
                    NumberField(R.string.affordability_down_payment_percent, state.downPaymentPercent, viewModel::onDownPaymentPercentChange)
                    NumberField(R.string.affordability_interest_rate, state.interestRate, viewModel::onInterestRateChange)
                }
            }
            // Drawn after every row, including the last.
            HorizontalDivider()
        }
    }
}

@Composable
private fun NumberField(label: Int, value: String, onValueChange: (String) -> Unit) {
    // Uses a Decimal keyboard so that rates and percents can take a point. It fills the width and
    // has a resource string label.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * An exhaustive when over AccordionType, so adding a type does not compile until it is given a
 * title here.
 */
private fun AccordionType.titleResId(): Int = when (this) {
    AccordionType.PRINCIPAL_AND_INTEREST -> R.string.affordability_principal_interest
    AccordionType.MORTGAGE_INSURANCE -> R.string.affordability_mortgage_insurance
    AccordionType.PROPERTY_TAXES -> R.string.affordability_property_taxes
    AccordionType.HOME_INSURANCE -> R.string.affordability_home_insurance
    AccordionType.HOA_FEES -> R.string.affordability_hoa_fees
    AccordionType.UTILITIES -> R.string.affordability_utilities
}
