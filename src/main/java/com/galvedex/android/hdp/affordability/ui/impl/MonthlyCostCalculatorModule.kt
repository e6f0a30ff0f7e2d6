/*
 * Wraps MonthlyCostCalculatorInputs as an HdpModuleType whose composable draws MortgageCalculator
 * from those inputs and sends user events to the caller's handler.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.compose.MortgageCalculator
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class MonthlyCostCalculatorModule(
    private val state: MonthlyCostCalculatorInputs
) : HdpModuleType {
    /**
     * A fixed identifier that is the same for every instance, whatever inputs it holds.
     */
    override val triggerObject: String = "cost_calculator_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((height: Int, width: Int) -> Unit)?,
        onModuleExpanded: (height: Int) -> Unit
    ) {
        // Only state, eventHandler and modifier are passed on. The expansion state, the visibility
        // flag and both size callbacks go unused, so this module never reports its height or width
        // back.
        MortgageCalculator(state = state, eventHandler = eventHandler, modifier = modifier)
    }
}
