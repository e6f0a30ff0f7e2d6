/*
 * Models the response shape of a page fragment whose template is kept as a __typename plus an
 * optional typed branch, filled in by
 * InstantVerificationWizardVoidPageFragmentImpl_ResponseAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardTemplateType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardType

/**
 * A wizard page that carries no content (void page), with its page id, wizard type and template type.
 */
data class InstantVerificationWizardVoidPageFragment(
  val pageID: ZHLPreApprovalWizardAssetPageID,
  val `type`: ZHLPreApprovalWizardType,
  val template: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment.Template
) : Fragment.Data {
  /**
   * onZHLPreApprovalVoidWizardTemplate is non-null only when __typename matched
   * ZHLPreApprovalVoidWizardTemplate during parsing.
   */
  data class Template(
    val __typename: String,
    val onZHLPreApprovalVoidWizardTemplate: OnZHLPreApprovalVoidWizardTemplate?
  )

  /**
   * Carries the template type, read from the same JSON object as __typename.
   */
  data class OnZHLPreApprovalVoidWizardTemplate(
    val `type`: ZHLPreApprovalWizardTemplateType
  )

}
