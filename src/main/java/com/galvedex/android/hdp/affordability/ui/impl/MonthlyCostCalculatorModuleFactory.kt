/*
 * Turns MonthlyCostCalculatorInputs into a MonthlyCostCalculatorModule. The factory holds no
 * state, so each create call just wraps the given inputs in a new module.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

class MonthlyCostCalculatorModuleFactory : HdpModuleTypeFactory<MonthlyCostCalculatorInputs> {

    override fun create(state: MonthlyCostCalculatorInputs): MonthlyCostCalculatorModule =
        MonthlyCostCalculatorModule(state)
}
