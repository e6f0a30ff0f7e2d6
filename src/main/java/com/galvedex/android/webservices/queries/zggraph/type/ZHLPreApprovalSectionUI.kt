/*
 * Holds only the schema object descriptor for ZHLPreApprovalSectionUI, built with no fields and no
 * declared interfaces.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ZHLPreApprovalSectionUI {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLPreApprovalSectionUI").build()
  }
}
