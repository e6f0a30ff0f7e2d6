/*
 * Publishes the schema object descriptor for ZHLPreApprovalReviewSection and records it as an
 * implementer of the interface described by IZHLPreApprovalSection.type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ZHLPreApprovalReviewSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLPreApprovalReviewSection").interfaces(listOf(IZHLPreApprovalSection.type))
        .build()
  }
}
