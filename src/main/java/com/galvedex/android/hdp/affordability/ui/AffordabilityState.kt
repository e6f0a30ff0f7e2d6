package com.galvedex.android.hdp.affordability.ui

/**
 * The affordability hub and spoke of a for-sale page: its title and tooltip, the monthly cost
 * calculator's inputs, the BuyAbility section (signed-in buyers with a buying power) and the
 * personalized payment card, and the spoke's pre-qualification, down payment assistance and veterans
 * assistance sections.
 */
data class AffordabilityState(
    val title: String,
    val tooltip: String?,
    val monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs,
    val buyAbilityState: BuyAbilityState? = null,
    val personalizedPaymentState: PersonalizedPaymentState? = null,
    val mortgagePreQualificationState: AffordabilitySectionState? = null,
    val downPaymentAssistanceState: AffordabilitySectionState? = null,
    val veteransAssistanceState: AffordabilitySectionState? = null,
)

/** One text section of the affordability spoke: its heading and body. */
data class AffordabilitySectionState(val title: String, val body: String)
