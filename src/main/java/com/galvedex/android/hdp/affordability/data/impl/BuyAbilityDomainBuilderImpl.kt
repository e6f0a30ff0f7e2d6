package com.galvedex.android.hdp.affordability.data.impl

import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import javax.inject.Inject

/** A home is eligible only when the data says so; the chip label is the data's. */
class BuyAbilityDomainBuilderImpl @Inject constructor() : BuyAbilityDomainBuilder {
    override fun convertToDomain(buyAbilityFragment: BuyAbilityFragment): BuyAbilityDomain? =
        buyAbilityFragment.buyAbilityData?.let { BuyAbilityDomain(isPropertyEligible = it.isEligibleProperty == true, chipLabel = it.chipLabel) }
}
