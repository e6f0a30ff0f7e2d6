package com.galvedex.android.hdp.affordability.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * A home's BuyAbility part: whether the home is within the signed-in buyer's buying power, and the
 * label of the data chip's BuyAbility chip for it.
 */
data class BuyAbilityDomain(
    val isPropertyEligible: Boolean,
    val chipLabel: String?,
) : DomainPart
