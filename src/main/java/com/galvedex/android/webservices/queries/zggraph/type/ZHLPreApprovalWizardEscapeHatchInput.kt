/*
 * Escape hatch input whose only field, escapeHatchID, defaults to Optional.Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

public data class ZHLPreApprovalWizardEscapeHatchInput(
  public val escapeHatchID: Optional<String?> = Optional.Absent,
)
