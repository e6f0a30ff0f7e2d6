/*
 * Stacks a title, a pie chart with its legend and an accordion from top to bottom. The incoming
 * calculator inputs go to the view model. The composable then collects three state flows from the
 * view model, and each is collected only while the lifecycle is at least started.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
public fun MortgageCalculator(
    state: MonthlyCostCalculatorInputs,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MonthlyCostCalculatorViewModel? = injectMonthlyCostCalculatorViewModel(eventHandler = eventHandler)
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // With no view model, this returns from the whole function, because Column's content
        // lambda is inline, so the column stays empty.
        if (viewModel == null) return

        // Keyed on state, so the view model is updated on first composition and again only when an
        // unequal inputs value arrives, not on every recomposition.
        LaunchedEffect(state) {
            viewModel.updateMonthlyCostCalculatorInputsState(state)
        }

        val title = stringResource(R.string.affordability_mortgage_calculator_title)
        Text(
            text = title,
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter)
        )
        PieChartAndLegend(
            viewModel.spokePieChartState.collectAsStateWithLifecycle().value,
            viewModel.spokePieChartLegendState.collectAsStateWithLifecycle().value,
            modifier
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        // This flow starts at null here, and until it emits, the elvis return skips the accordion
        // while the title and chart stay drawn.
        MortgageCalculatorAccordion(
            viewModel.mortgageAccordionState.collectAsStateWithLifecycle(null, LocalLifecycleOwner.current).value ?: return,
            viewModel
        )
    }
}
