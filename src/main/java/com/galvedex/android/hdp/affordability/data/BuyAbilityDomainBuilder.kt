package com.galvedex.android.hdp.affordability.data

import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment

/** Builds a home's buy ability part for the details pages that show it. */
interface BuyAbilityDomainBuilder {
    /** The part from the home's buy ability data; none when the server gives no data. */
    fun convertToDomain(buyAbilityFragment: BuyAbilityFragment): BuyAbilityDomain?
}
