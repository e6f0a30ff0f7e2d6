/*
 * Groups the move-in, monthly and base rent costs. Each pairs its __typename with a CostFragment
 * holding that cost's display name and amount.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class CostTotalsFragment(
  val moveIn: MoveIn,
  val monthly: Monthly,
  val baseRent: BaseRent
) : Executable.Data {
  data class MoveIn(
    val __typename: String,
    val costFragment: CostFragment
  )

  data class Monthly(
    val __typename: String,
    val costFragment: CostFragment
  )

  data class BaseRent(
    val __typename: String,
    val costFragment: CostFragment
  )
}
