package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The toured home: its zpid, address and place. */
data class TmpPropertyInfoFragment(
  val zpid: Int,
  val address: Address?,
  val latitude: Double?,
  val longitude: Double?,
) : Fragment.Data {
  data class Address(
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
  )
}
