/*
 * Holds the fields of a pre-approval navigation action. Only analyticsTag is nullable; its adapter
 * requires sectionType and loanID.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType

@StabilityInferred(parameters = 1)
public data class ZHLPreApprovalNavActionFragment(
  public val analyticsTag: String?,
  public val sectionType: ZHLPreApprovalSectionType,
  public val loanID: String,
) : Executable.Data
