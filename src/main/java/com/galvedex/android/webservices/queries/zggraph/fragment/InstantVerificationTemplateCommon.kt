/*
 * Models the fields every wizard page template shares: an optional description, title and header,
 * a required template type and an optional explanation list.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardTemplateType

data class InstantVerificationTemplateCommon(
  val description: String?,
  val header: InstantVerificationTemplateCommon.Header?,
  val title: String?,
  val `type`: ZHLPreApprovalWizardTemplateType,
  val explanations: List<InstantVerificationTemplateCommon.Explanation>?
) : Fragment.Data {
  /**
   * Explanation and Header each pair the object's __typename with a fragment read from that same
   * object.
   */
  data class Explanation(
    val __typename: String,
    val instantVerificationWizardExplanationFragment: InstantVerificationWizardExplanationFragment
  )

  data class Header(
    val __typename: String,
    val instantVerificationWizardHeaderFragment: InstantVerificationWizardHeaderFragment
  )

}
