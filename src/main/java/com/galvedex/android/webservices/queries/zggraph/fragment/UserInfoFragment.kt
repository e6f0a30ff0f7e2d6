/*
 * Immutable holder of five nullable user identifiers, two Int and three String, with only
 * data-class equality, copy and toString.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class UserInfoFragment(
  val ssid: Int?,
  val ouid: String?,
  val listingAccountUserId: String?,
  val providerListingID: String?,
  val brokerId: Int?
) : Executable.Data
