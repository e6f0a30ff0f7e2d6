package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A rental's special offers ("1 month free"), each with its description.
 */
data class SpecialOffersModuleDomainFragment(
  val specialOffers: List<SpecialOffer?>?,
) : Fragment.Data {
  data class SpecialOffer(
    val description: String?,
  )
}
