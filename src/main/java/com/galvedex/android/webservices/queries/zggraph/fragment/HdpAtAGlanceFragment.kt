/*
 * Holds at-a-glance values read from one object; __typename and the embedded ForSaleResoFacts
 * fragment are its only non-null fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class HdpAtAGlanceFragment(
  val __typename: String,
  val zestimate: Int?,
  val lotAreaValue: Double?,
  val lotAreaUnits: String?,
  val monthlyHoaFee: Int?,
  val forSaleResoFacts: ForSaleResoFacts
) : Executable.Data
