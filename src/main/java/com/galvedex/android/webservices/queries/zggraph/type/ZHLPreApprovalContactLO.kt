/*
 * Holds only an Apollo ObjectType descriptor named ZHLPreApprovalContactLO, built once in the
 * companion with no declared interfaces.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ZHLPreApprovalContactLO {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ZHLPreApprovalContactLO").build()
  }
}
