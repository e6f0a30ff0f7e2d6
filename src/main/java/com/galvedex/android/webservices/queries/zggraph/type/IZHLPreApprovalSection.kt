/*
 * Exposes an Apollo InterfaceType descriptor for the GraphQL interface IZHLPreApprovalSection,
 * built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class IZHLPreApprovalSection {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IZHLPreApprovalSection").build()
  }
}
