/*
 * Holds the comparable-homes response as nested nullable wrappers down to each comparable's
 * property, whose type name and mini-card fragment are its only non-null values.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

public data class ComparableHomesModuleFragment(
  val homeValuation: HomeValuation?,
) : Executable.Data {
  public data class HomeValuation(
    val comparables: Comparables?,
  )

  public data class Comparables(
    val comps: List<Comp?>?,
  )

  public data class Comp(
    val property: Property?,
  )

  public data class Property(
    public val __typename: String,
    public val hdpMiniCardFragment: HdpMiniCardFragment,
  )
}
