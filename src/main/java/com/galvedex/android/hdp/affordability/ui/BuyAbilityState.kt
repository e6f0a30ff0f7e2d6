package com.galvedex.android.hdp.affordability.ui

/**
 * The BuyAbility part of the affordability module; [hubState] is its section in the hub,
 * [spokeState] its lead module in the spoke.
 */
data class BuyAbilityState(
    val hubState: BuyAbilityHubState?,
    val spokeState: BuyAbilitySpokeState? = null,
)

/** The spoke's BuyAbility module: header, body and legal text. */
data class BuyAbilitySpokeState(
    val header: String?,
    val body: String?,
    val legalText: String?,
)

/** The hub's BuyAbility section: header, lender attribution, badge label, body and legal text. */
data class BuyAbilityHubState(
    val header: String? = null,
    val zhlAttributionText: String? = null,
    val label: String? = null,
    val body: String? = null,
    val legalText: String? = null,
)
