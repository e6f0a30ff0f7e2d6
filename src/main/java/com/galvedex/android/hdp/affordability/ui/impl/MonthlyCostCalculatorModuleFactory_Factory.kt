/*
 * Supplies MonthlyCostCalculatorModuleFactory: create returns this single object, while get and
 * newInstance build a new, stateless MonthlyCostCalculatorModuleFactory each time they are called.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import dagger.internal.Factory

object MonthlyCostCalculatorModuleFactory_Factory : Factory<MonthlyCostCalculatorModuleFactory> {
  public override fun `get`(): MonthlyCostCalculatorModuleFactory = newInstance()

  @JvmStatic
  public fun create(): MonthlyCostCalculatorModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): MonthlyCostCalculatorModuleFactory =
      MonthlyCostCalculatorModuleFactory()
}
