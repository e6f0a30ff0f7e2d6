/*
 * Describes the ZHLPreApprovalSection union as four member objects: the finance, income, personal
 * info and review sections. It builds the union by passing each member's companion type descriptor
 * to UnionType.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class ZHLPreApprovalSection {
  companion object {
    val type: UnionType = UnionType("ZHLPreApprovalSection", ZHLPreApprovalFinanceSection.type,
        ZHLPreApprovalIncomeSection.type, ZHLPreApprovalPersonalInfoSection.type,
        ZHLPreApprovalReviewSection.type)
  }
}
