/*
 * Turns the monthly cost calculator state into the model for a pie chart of the monthly payment.
 * Each payment part that is present becomes one slice, with its own label string and accent
 * colour. The total monthly payment becomes the chart title. Size and stroke widths come from app
 * dimension resources. A missing state, a zero price or a missing monthly payment gives no chart
 * at all.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartSlice
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class PieChartStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val application: Application
) {
    fun build(
        monthlyCostCalculatorState: MonthlyCostCalculatorState?,
        shouldSortDescending: Boolean
    ): PieChartState? {
        monthlyCostCalculatorState ?: return null
        // A zero price means there is nothing to break down, so no chart is built, whatever the
        // other fields hold.
        if (monthlyCostCalculatorState.price == 0) return null

        val monthlyPayment = monthlyCostCalculatorState.monthlyPayment ?: return null
        // Each colour is a composable lambda, so the theme colour is read only when the chart is
        // drawn inside composition, not here.
        val principalAndInterestSlice = monthlyCostCalculatorState.principalAndInterest?.toPieChartSlice(
            R.string.affordability_principal_interest
        ) { Constellation.color.icon.accent.blue.strong }
        val propertyTaxesSlice = monthlyCostCalculatorState.propertyTaxes?.toPieChartSlice(
            R.string.affordability_property_taxes
        ) { Constellation.color.icon.accent.blue.hero }
        val homeInsuranceSlice = monthlyCostCalculatorState.monthlyHomeInsurance?.toPieChartSlice(
            R.string.affordability_home_insurance
        ) { Constellation.color.icon.accent.purple.hero }
        val hoaSlice = monthlyCostCalculatorState.monthlyHoa?.toPieChartSlice(
            R.string.affordability_hoa_fees
        ) { Constellation.color.icon.accent.teal.hero }
        val mortgageInsuranceSlice = monthlyCostCalculatorState.privateMortgageInsurance?.toPieChartSlice(
            R.string.affordability_mortgage_insurance
        ) { Constellation.color.icon.accent.orange.hero }
        val utilitiesSlice = monthlyCostCalculatorState.monthlyUtilities?.toPieChartSlice(
            R.string.affordability_utilities
        ) { Constellation.color.icon.accent.red.hero }

        // Parts that are null are dropped, so a state with only principal and interest and taxes
        // gives a two-slice chart. The order here is the display order when no sort is asked for.
        val allSlices = listOfNotNull(
            principalAndInterestSlice,
            propertyTaxesSlice,
            homeInsuranceSlice,
            hoaSlice,
            mortgageInsuranceSlice,
            utilitiesSlice
        )

        val legend = stringProvider.getString(
            R.string.affordability_monthly_payment_format,
            monthlyPayment.formattedAmount
        )
        // Resources.getDimension returns pixel values scaled for the device, as floats.
        val size = application.resources.getDimension(R.dimen.pie_chart_size)
        val strokeWidth = application.resources.getDimension(R.dimen.pie_chart_stroke_width)
        val separatorSliceWidth = application.resources.getDimension(R.dimen.pie_chart_separator_width)

        // With sorting, slice values 300, 1500 and 100 come out as 1500, 300, 100. Otherwise the
        // fixed order above is kept.
        return PieChartState(
            title = legend,
            size = size,
            strokeWidth = strokeWidth,
            separatorWidth = separatorSliceWidth,
            slices = if (shouldSortDescending) allSlices.sortedByDescending { it.value } else allSlices
        )
    }

    /**
     * Pairs a payment part's amount with its colour and a legend text built from the label
     * resource.
     */
    private fun PaymentLineItem.toPieChartSlice(
        legendNameResource: Int,
        colorProvider: @Composable () -> Color
    ): PieChartSlice {
        // The legend is the localized label, then a colon and space, then the item's already
        // formatted amount.
        val legend = stringProvider.getString(legendNameResource) + ": $formattedAmount"
        return PieChartSlice(amount, colorProvider, legend)
    }
}
