package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

/**
 * A home's buy ability data: the chip's label and whether the home is eligible. Null when the
 * server gives none.
 */
data class BuyAbilityFragment(
    val buyAbilityData: BuyAbilityData?
) : Executable.Data {

    data class BuyAbilityData(
        val chipLabel: String?,
        val isEligibleProperty: Boolean?
    )
}
