/*
 * Models one page whose concrete type is named by __typename, with a field for each of the two
 * page types. Each field wraps that type's own fragment and is null when the page is not of that
 * type. The response adapter fills these fields by testing each type condition.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Any page of the pre-approval wizard: a void page or an asset page.
 */
data class InstantVerificationWizardPageFragment(
  val __typename: String,
  val onZHLPreApprovalVoidWizardPage: OnZHLPreApprovalVoidWizardPage?,
  val onZHLPreApprovalWizardAssetPage: OnZHLPreApprovalWizardAssetPage?
) : Fragment.Data {
  data class OnZHLPreApprovalVoidWizardPage(
    val __typename: String,
    val instantVerificationWizardVoidPageFragment: InstantVerificationWizardVoidPageFragment
  )

  data class OnZHLPreApprovalWizardAssetPage(
    val __typename: String,
    val instantVerificationWizardAssetPageFragment: InstantVerificationWizardAssetPageFragment
  )

}
