/*
 * Wizard asset input: pageID is required, while escapeHatch and selectedButtonId default to
 * Optional.Absent and are left out unless set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

public data class ZHLPreApprovalWizardAssetInput(
  public val escapeHatch: Optional<ZHLPreApprovalWizardEscapeHatchInput?> = Optional.Absent,
  public val pageID: ZHLPreApprovalWizardAssetPageID,
  public val selectedButtonId: Optional<String?> = Optional.Absent,
)
