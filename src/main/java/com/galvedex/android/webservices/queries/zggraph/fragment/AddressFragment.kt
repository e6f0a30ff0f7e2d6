package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * The street address parts of a property.
 */
data class AddressFragment(
  val address: AddressFragment.Address?,
) : Fragment.Data {
  data class Address(
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
  )
}
