package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.PaymentLineItem
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartLegendState
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartState
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.PieChartStateBuilder
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The monthly cost calculator: from its inputs, the principal and interest of the loan plus the
 * home's taxes, insurance, HOA dues and mortgage insurance, drawn as the pie chart and its legend
 * (at most [legendMaxRows] rows).
 */
class MonthlyCostCalculatorViewModel(
    private val pieChartStateBuilder: PieChartStateBuilder,
    private val legendMaxRows: Int,
) : ViewModel() {

    interface Factory {
        fun create(legendMaxRows: Int): MonthlyCostCalculatorViewModel
    }

    private val currencyFormatter = CurrencyFormatter(0)

    private val _pieChartState = MutableStateFlow<PieChartState?>(null)
    val pieChartState: StateFlow<PieChartState?> = _pieChartState.asStateFlow()

    private val _pieChartLegendState = MutableStateFlow<PieChartLegendState?>(null)
    val pieChartLegendState: StateFlow<PieChartLegendState?> = _pieChartLegendState.asStateFlow()

    fun updateMonthlyCostCalculatorInputsState(inputs: MonthlyCostCalculatorInputs) {
        val principalAndInterest = MortgagePaymentCalculator.monthlyPaymentForHomePrice(
            inputs.price, inputs.downPaymentPercent, inputs.loanType.loanTermInMonths.toDouble(), inputs.interestRate
        )
        val costs = listOfNotNull(principalAndInterest, inputs.monthlyPropertyTax, inputs.monthlyHomeInsurance, inputs.monthlyHoa, inputs.monthlyMortgageInsurance)
        val chart = pieChartStateBuilder.build(
            MonthlyCostCalculatorState(
                price = inputs.price.toInt(),
                monthlyPayment = item(costs.sum()),
                principalAndInterest = item(principalAndInterest),
                propertyTaxes = inputs.monthlyPropertyTax?.let(::item),
                monthlyHomeInsurance = inputs.monthlyHomeInsurance?.let(::item),
                monthlyHoa = inputs.monthlyHoa?.takeIf { it > 0 }?.let(::item),
                privateMortgageInsurance = inputs.monthlyMortgageInsurance?.takeIf { it > 0 }?.let(::item),
            ),
            shouldSortDescending = false,
        )
        _pieChartState.value = chart
        _pieChartLegendState.value = chart?.let { PieChartLegendState(it.title, it.slices, legendMaxRows) }
    }

    private fun item(amount: Double) = PaymentLineItem(amount, currencyFormatter.getFormattedValue(amount))
}
