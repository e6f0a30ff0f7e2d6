package com.galvedex.android.hdp.affordability.ui

/**
 * The affordability hub and spoke of a for-sale page: its title and tooltip, the monthly cost
 * calculator's inputs, the BuyAbility section (signed-in buyers with a buying power) and the
 * personalized payment card.
 */
data class AffordabilityState(
    val title: String,
    val tooltip: String?,
    val monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs,
    val buyAbilityState: BuyAbilityState? = null,
    val personalizedPaymentState: PersonalizedPaymentState? = null,
)
