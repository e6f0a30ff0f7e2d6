/*
 * Holds a cost's optional display name and an amount whose text, min and max may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class CostFragment(
  val displayName: String?,
  val amount: Amount
) : Executable.Data {
  data class Amount(
    val displayText: String?,
    val min: Double?,
    val max: Double?
  )
}
