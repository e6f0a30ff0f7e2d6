package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

/** Gives the monthly cost calculator's view model factory; implemented by the app's component. */
interface MonthlyCostCalculatorInjector {
    val monthlyCostCalculatorViewModelFactory: MonthlyCostCalculatorViewModel.Factory
}
