package com.galvedex.android.rachelapplication.lib.ui.screens.buyability

import com.galvedex.android.rachelapplication.lib.data.model.FinancialDataState

/** The renter's best financial data for BuyAbility, read for the listing [listingAlias]. */
data class BuyAbilityFinancialDataState(
    val listingAlias: String,
    val financialDataState: FinancialDataState,
)
