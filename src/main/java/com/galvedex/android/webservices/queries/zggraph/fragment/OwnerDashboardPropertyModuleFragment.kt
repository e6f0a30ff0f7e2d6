/*
 * Holds one property's summary as thirteen nullable values: room counts, status and type, living
 * and lot area with their units, an image link, price, street address, zestimate and zpid. It is
 * marked as Executable.Data so the response adapter can build it and write it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

@StabilityInferred(parameters = 1)
data class OwnerDashboardPropertyModuleFragment(
  val bathrooms: Double?,
  val bedrooms: Double?,
  val homeStatus: HomeStatus?,
  val homeType: HomeType?,
  val livingAreaUnitsShort: String?,
  val livingAreaValue: Double?,
  val lotAreaUnits: String?,
  val lotAreaValue: Double?,
  val mediumImageLink: String?,
  val price: Int?,
  val streetAddress: String?,
  val zestimate: Int?,
  val zpid: Int?
) : Executable.Data
