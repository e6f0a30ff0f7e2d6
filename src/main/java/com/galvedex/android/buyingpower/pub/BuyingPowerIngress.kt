package com.galvedex.android.buyingpower.pub

/**
 * Where the buying power screen was entered from, with what that entry point already knows about
 * the user.
 */
sealed class BuyingPowerIngress {
    /** The Home Loans tab, with the action its link asked for, if any. */
    data class HLT(val action: String? = null) : BuyingPowerIngress()

    /** A rental application, with the renter's financial answers from it (empty when unknown). */
    data class RentalApplication(
        val employmentStatus: String,
        val incomeAnnual: String,
        val location: String,
        val budgetMonthly: String,
        val downPayment: String,
        val debtMonthly: String,
        val creditScore: String,
    ) : BuyingPowerIngress()

    /** A home details page's BuyAbility chip, with the type of the chip's nav action, if any. */
    data class HdpChip(val navAction: String?) : BuyingPowerIngress()
}
