/*
 * Holds the calculator's five StateFlows, all null until inputs first arrive.
 * updateMonthlyCostCalculatorInputsState stores the inputs and runs calculate. calculate
 * recomputes principal and interest, collects the costs that have values and builds a
 * MonthlyCostCalculatorState. From that state it fills both pie charts, both legends and the
 * accordion. The accordion edit handlers go through onInputChange, which always keeps the typed
 * text. It recalculates only when the text parses and inputs already exist. Each edit builds on
 * the stored inputs, so edits stack.
 */
package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.state.AccordionType
import com.galvedex.android.hdp.affordability.ui.impl.state.MonthlyCostCalculatorState
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageAccordionItemState
import com.galvedex.android.hdp.affordability.ui.impl.state.MortgageAccordionState
import com.galvedex.android.hdp.affordability.ui.impl.state.PMIBucket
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
 * home's taxes, insurance, HOA dues and mortgage insurance, drawn as the hub's pie chart and legend
 * (at most [legendMaxRows] rows) and as the spoke's chart (largest cost first) with its accordion.
 * A home price, down payment or rate typed in the accordion computes the costs again; mortgage
 * insurance then follows the loan-to-value buckets ([PMIBucket]). Text that is not a number leaves
 * the costs as they are.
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

    private val _spokePieChartState = MutableStateFlow<PieChartState?>(null)
    val spokePieChartState: StateFlow<PieChartState?> = _spokePieChartState.asStateFlow()

    private val _spokePieChartLegendState = MutableStateFlow<PieChartLegendState?>(null)
    val spokePieChartLegendState: StateFlow<PieChartLegendState?> = _spokePieChartLegendState.asStateFlow()

    private val _mortgageAccordionState = MutableStateFlow<MortgageAccordionState?>(null)
    val mortgageAccordionState: StateFlow<MortgageAccordionState?> = _mortgageAccordionState.asStateFlow()

    /**
     * Holds the latest inputs, replaced by each parsed edit. Before the first update it is null,
     * and edits change only the text.
     */
    private var inputs: MonthlyCostCalculatorInputs? = null

    fun updateMonthlyCostCalculatorInputsState(inputs: MonthlyCostCalculatorInputs) {
        this.inputs = inputs
        // The given mortgage insurance is used as it is and any open row closes; the PMI bucket
        // rule applies only after an edit.
        calculate(inputs, inputs.monthlyMortgageInsurance, expanded = null)
        // calculate keeps the accordion's existing text fields, so this copy puts the new inputs
        // into them. Example: price 450000.0 shows "450000", but rate 7.0 shows "7.0" because it
        // skips number().
        _mortgageAccordionState.value = _mortgageAccordionState.value?.copy(
            homePrice = number(inputs.price),
            downPaymentPercent = number(inputs.downPaymentPercent),
            interestRate = inputs.interestRate.toString(),
        )
    }

    /** Opens the row of [type], or closes it when it is open. */
    fun onAccordionClick(type: AccordionType) {
        // Tapping the open row gives null and tapping another row replaces it, so at most one row
        // is open. Before the first calculation this does nothing.
        _mortgageAccordionState.value = _mortgageAccordionState.value?.let { it.copy(expanded = if (it.expanded == type) null else type) }
    }

    fun onHomePriceChange(text: String) = onInputChange(text, { copy(homePrice = text) }) { copy(price = it) }

    /**
     * The value is clamped only for the calculation: "120" computes with 100 while the field still
     * shows "120".
     */
    fun onDownPaymentPercentChange(text: String) =
        onInputChange(text, { copy(downPaymentPercent = text) }) { copy(downPaymentPercent = it.coerceIn(0.0, 100.0)) }

    fun onInterestRateChange(text: String) = onInputChange(text, { copy(interestRate = text) }) { copy(interestRate = it) }

    private fun onInputChange(
        text: String,
        typed: MortgageAccordionState.() -> MortgageAccordionState,
        changed: MonthlyCostCalculatorInputs.(Double) -> MonthlyCostCalculatorInputs,
    ) {
        // Stops before any work when the accordion does not exist yet; otherwise this is the
        // accordion with the raw text applied.
        val accordion = _mortgageAccordionState.value?.typed() ?: return
        // Commas are removed, so "450,000" parses as 450000.0; text such as "$450000" or "" gives
        // null and no recalculation.
        val value = text.replace(",", "").toDoubleOrNull()
        val current = inputs
        if (value != null && current != null) {
            val updated = current.changed(value)
            inputs = updated
            // Loan amount is the price times the financed share; for example 400000 at 20% down
            // gives 400000 × 0.8 = 320000.
            val loan = updated.price * (1 - updated.downPaymentPercent / 100)
            // Loan-to-value is taken as 100 minus the down payment percent. The bucket's fixedRate
            // times the loan, divided by 12, gives the monthly amount. Example: 20% down gives LTV
            // 80 and fixedRate × 320000 / 12.
            val mortgageInsurance = PMIBucket.fromLTV(100 - updated.downPaymentPercent).fixedRate * loan / MONTHS_PER_YEAR
            calculate(updated, mortgageInsurance, accordion.expanded)
        }
        // calculate has just written fresh items but the old texts. This keeps those items and
        // restores the typed accordion, so the field shows exactly what was typed. Without a
        // recalculation the items stay as they were.
        _mortgageAccordionState.value = _mortgageAccordionState.value?.let { accordion.copy(items = it.items) } ?: accordion
    }

    private fun calculate(inputs: MonthlyCostCalculatorInputs, mortgageInsurance: Double?, expanded: AccordionType?) {
        // The term in months comes from the loan type; the price, down payment percent and rate
        // are the stored numbers.
        val principalAndInterest = MortgagePaymentCalculator.monthlyPaymentForHomePrice(
            inputs.price, inputs.downPaymentPercent, inputs.loanType.loanTermInMonths.toDouble(), inputs.interestRate
        )
        // The list order becomes the accordion's row order, and toMap keeps it. Principal and
        // interest is always present. A null tax or insurance drops its row, and mortgage
        // insurance or HOA of zero or less is dropped too.
        val costs = listOf(
            AccordionType.PRINCIPAL_AND_INTEREST to principalAndInterest,
            AccordionType.MORTGAGE_INSURANCE to mortgageInsurance?.takeIf { it > 0 },
            AccordionType.PROPERTY_TAXES to inputs.monthlyPropertyTax,
            AccordionType.HOME_INSURANCE to inputs.monthlyHomeInsurance,
            AccordionType.HOA_FEES to inputs.monthlyHoa?.takeIf { it > 0 },
        ).mapNotNull { (type, amount) -> amount?.let { type to it } }.toMap()
        // The total is the sum of the kept costs: 1800 + 150 + 300 + 100 gives 2350. Utilities
        // stay null.
        val state = MonthlyCostCalculatorState(
            price = inputs.price.toInt(),
            monthlyPayment = item(costs.values.sum()),
            principalAndInterest = item(principalAndInterest),
            propertyTaxes = costs[AccordionType.PROPERTY_TAXES]?.let(::item),
            monthlyHomeInsurance = costs[AccordionType.HOME_INSURANCE]?.let(::item),
            monthlyHoa = costs[AccordionType.HOA_FEES]?.let(::item),
            privateMortgageInsurance = costs[AccordionType.MORTGAGE_INSURANCE]?.let(::item),
        )
        // The hub chart keeps the builder's unsorted order and its legend is capped at
        // legendMaxRows; the spoke chart is sorted largest first, and no row cap is passed for its
        // legend.
        val chart = pieChartStateBuilder.build(state, shouldSortDescending = false)
        _pieChartState.value = chart
        _pieChartLegendState.value = chart?.let { PieChartLegendState(it.title, it.slices, legendMaxRows) }
        val spokeChart = pieChartStateBuilder.build(state, shouldSortDescending = true)
        _spokePieChartState.value = spokeChart
        _spokePieChartLegendState.value = spokeChart?.let { PieChartLegendState(it.title, it.slices) }
        // Existing text fields are kept so a recalculation never overwrites what was typed; they
        // are built from the inputs only when no accordion exists yet.
        _mortgageAccordionState.value = MortgageAccordionState(
            items = costs.map { (type, amount) -> MortgageAccordionItemState(type, currencyFormatter.getFormattedValue(amount)) },
            expanded = expanded,
            homePrice = _mortgageAccordionState.value?.homePrice ?: number(inputs.price),
            downPaymentPercent = _mortgageAccordionState.value?.downPaymentPercent ?: number(inputs.downPaymentPercent),
            interestRate = _mortgageAccordionState.value?.interestRate ?: inputs.interestRate.toString(),
        )
    }

    private fun item(amount: Double) = PaymentLineItem(amount, currencyFormatter.getFormattedValue(amount))

    /**
     * Whole values drop the ".0", so 20.0 gives "20" while 20.5 stays "20.5"; the Long conversion
     * runs only for whole values.
     */
    private fun number(value: Double) = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    private companion object {
        const val MONTHS_PER_YEAR = 12
    }
}
