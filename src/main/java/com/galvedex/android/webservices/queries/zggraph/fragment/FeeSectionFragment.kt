/*
 * Holds a titled fee section as a list of fee groups, each with a group type, an optional title
 * and fees whose details sit in a FeeFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType

@StabilityInferred(parameters = 0)
data class FeeSectionFragment(
  val displayName: String,
  val feeGroup: List<FeeGroup>
) : Executable.Data {
  /**
   * displayName here is the only nullable field among the section's types.
   */
  @StabilityInferred(parameters = 0)
  data class FeeGroup(
    val type: FeeGroupType,
    val displayName: String?,
    val fees: List<Fee>
  )

  @StabilityInferred(parameters = 0)
  data class Fee(
    val __typename: String,
    val feeFragment: FeeFragment
  )
}
