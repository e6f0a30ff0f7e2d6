/*
 * Holds the selector fragment's data: a display name, a base rent whose amount carries display
 * text and an optional min and max, and fee overrides that pair a type name with an all-fees
 * fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class BdpSelectorFragment(
  val displayName: String?,
  val costs: Costs,
  val feeOverrides: FeeOverrides
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class Costs(
    val baseRent: BaseRent
  )

  @StabilityInferred(parameters = 1)
  data class BaseRent(
    val displayName: String?,
    val amount: Amount
  )

  @StabilityInferred(parameters = 1)
  data class Amount(
    val displayText: String?,
    val min: Double?,
    val max: Double?
  )

  /**
   * __typename is non-null here, unlike the nullable display fields above.
   */
  @StabilityInferred(parameters = 0)
  data class FeeOverrides(
    val __typename: String,
    val allFeesFragment: AllFeesFragment
  )
}
