package com.galvedex.android.finance.resolver.data

/** What a module's ZG Graph query is asked with. */
sealed class HomeLoansModuleQueryData {
    data class BuyingPower(val includeUpsell: Boolean) : HomeLoansModuleQueryData()

    data class NextSteps(val isPreApprovalLetterEnabled: Boolean, val zhlLId: String?) : HomeLoansModuleQueryData()
}
