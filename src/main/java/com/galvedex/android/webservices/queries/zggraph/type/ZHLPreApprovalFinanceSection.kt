/*
 * Describes the schema object ZHLPreApprovalFinanceSection as an Apollo ObjectType declared to
 * implement the interface held in IZHLPreApprovalSection.type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ZHLPreApprovalFinanceSection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "ZHLPreApprovalFinanceSection").interfaces(listOf(
        IZHLPreApprovalSection.type)).build()
  }
}
