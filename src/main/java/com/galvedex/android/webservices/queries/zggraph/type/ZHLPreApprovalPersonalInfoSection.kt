/*
 * Publishes the schema object descriptor for ZHLPreApprovalPersonalInfoSection and records it as
 * an implementer of the interface described by IZHLPreApprovalSection.type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ZHLPreApprovalPersonalInfoSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLPreApprovalPersonalInfoSection").interfaces(listOf(IZHLPreApprovalSection.type))
        .build()
  }
}
