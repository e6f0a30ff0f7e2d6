package com.galvedex.android.hdp.affordability.ui

/** The BuyAbility part of the affordability module; [hubState] is its section in the hub. */
data class BuyAbilityState(
    val hubState: BuyAbilityHubState?,
)

/** The hub's BuyAbility section: header, lender attribution, badge label, body and legal text. */
data class BuyAbilityHubState(
    val header: String? = null,
    val zhlAttributionText: String? = null,
    val label: String? = null,
    val body: String? = null,
    val legalText: String? = null,
)
