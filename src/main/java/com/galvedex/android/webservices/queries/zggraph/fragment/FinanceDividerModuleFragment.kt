/*
 * Holds one required value of type FinanceDividerType and no other fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDividerType

data class FinanceDividerModuleFragment(
  val `type`: FinanceDividerType
) : Fragment.Data {
}
