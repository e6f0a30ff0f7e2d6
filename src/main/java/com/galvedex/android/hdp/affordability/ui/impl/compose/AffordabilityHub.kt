/*
 * Shows the affordability hub: a pie chart with legend, then the buy-ability section. Calculator
 * inputs from the affordability state are pushed into a monthly cost view model. The view model's
 * chart and legend flows are collected and drawn. The buy-ability section reads its hub state
 * directly and shares the same event handler.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.impl.compose.buyability.BuyAbilityHubSection
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun AffordabilityHub(
        affordabilityState: AffordabilityState,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier = Modifier,
        animate: Boolean = true,
        viewModel: MonthlyCostCalculatorViewModel? = injectMonthlyCostCalculatorViewModel(
                3, eventHandler
        )
) {
    // Nothing is shown until a view model is available
    if (viewModel == null) return

    // Keyed on the inputs, so the update runs again only when the inputs change by equality, not
    // on every recomposition.
    LaunchedEffect(affordabilityState.monthlyCostCalculatorInputs) {
        viewModel.updateMonthlyCostCalculatorInputsState(affordabilityState.monthlyCostCalculatorInputs)
    }

    // Values are collected only while the lifecycle is at least STARTED, and each emission
    // recomposes the chart.
    val pieChartState by viewModel.pieChartState.collectAsStateWithLifecycle()
    val pieChartLegendState by viewModel.pieChartLegendState.collectAsStateWithLifecycle()

    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes to the chart only, not to the enclosing Column.
        PieChartAndLegend(
                pieChartState,
                pieChartLegendState,
                modifier = modifier,
                animate = animate
        )
        // When buyAbilityState is null, the section receives a null state.
        BuyAbilityHubSection(
                state = affordabilityState.buyAbilityState?.hubState,
                eventHandler = eventHandler
        )
    }
}
