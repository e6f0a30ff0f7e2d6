/*
 * Models one wizard page and the nested shapes its template can take. Template carries one
 * nullable field per concrete template type plus the shared InstantVerificationTemplateCommon, so
 * callers read the common part directly and check which typed field is non-null to pick the
 * screen. Nested wrappers such as ButtonGroup, TaskEntry and Button pair __typename with a named
 * fragment built from the same JSON object, while the On... classes hold only the fields that one
 * type adds.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID

/**
 * A wizard page of the instant (asset) verification flow: its page id, button titles, progress and the template that decides which screen shows. Exactly the template branch whose type condition matches is set.
 */
data class InstantVerificationWizardAssetPageFragment(
  val pageID: ZHLPreApprovalWizardAssetPageID,
  val forwardButtonTitle: String?,
  val backwardButtonTitle: String?,
  val progress: Double?,
  val template: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template
) : Fragment.Data {
  /**
   * __typename is the concrete type the server sent, and the typed fields are filled from it by
   * the response adapter; a type with no field here leaves all of them null, while
   * instantVerificationTemplateCommon is still set.
   */
  data class Template(
    val __typename: String,
    val onZHLPreApprovalVerificationTypeTemplate: OnZHLPreApprovalVerificationTypeTemplate?,
    val onZHLPreApprovalInstantVerificationContainerTemplate: OnZHLPreApprovalInstantVerificationContainerTemplate?,
    val onZHLPreApprovalInstantVerificationSummaryTemplate: OnZHLPreApprovalInstantVerificationSummaryTemplate?,
    val onZHLPreApprovalLOTemplate: OnZHLPreApprovalLOTemplate?,
    val onZHLPreApprovalPrequalInfoTemplate: OnZHLPreApprovalPrequalInfoTemplate?,
    val onZHLPreApprovalFinalPageTemplate: OnZHLPreApprovalFinalPageTemplate?,
    val onZHLPreApprovalConfirmationTemplate: OnZHLPreApprovalConfirmationTemplate?,
    val onZHLPreApprovalMultipleChoiceTemplate: OnZHLPreApprovalMultipleChoiceTemplate?,
    val instantVerificationTemplateCommon: InstantVerificationTemplateCommon
  )

  /**
   * Fields added by the verification type template: a required button group and an optional icon
   * text line.
   */
  data class OnZHLPreApprovalVerificationTypeTemplate(
    val buttonGroup: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup,
    val privacyGuaranteedText: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText?
  )

  data class ButtonGroup(
    val __typename: String,
    val instantVerificationToggleButtonGroup: InstantVerificationToggleButtonGroup
  )

  /**
   * Its only typed field is set when __typename is ZHLPreApprovalWizardIconText; otherwise only
   * __typename remains.
   */
  data class PrivacyGuaranteedText(
    val __typename: String,
    val onZHLPreApprovalWizardIconText: OnZHLPreApprovalWizardIconText?
  )

  data class OnZHLPreApprovalWizardIconText(
    val text: String?,
    val icon: ZHLIcon?
  )

  data class OnZHLPreApprovalInstantVerificationContainerTemplate(
    val borrowerID: String,
    val loanID: String
  )

  data class OnZHLPreApprovalInstantVerificationSummaryTemplate(
    val taskEntries: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry>,
    val button: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button
  )

  data class TaskEntry(
    val __typename: String,
    val instantVerificationWizardTaskEntryFragment: InstantVerificationWizardTaskEntryFragment
  )

  data class Button(
    val __typename: String,
    val instantVerificationButtonFragment: InstantVerificationButtonFragment
  )

  data class OnZHLPreApprovalLOTemplate(
    val subtitle: String?,
    val detail: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Detail?
  )

  /**
   * The two typed fields cover the generic and the assigned loan officer card, and each is set
   * only when __typename names that type.
   */
  data class Detail(
    val __typename: String,
    val onZHLPreApprovalLoanOfficerGeneric: OnZHLPreApprovalLoanOfficerGeneric?,
    val onZHLPreApprovalLoanOfficerAssigned: OnZHLPreApprovalLoanOfficerAssigned?
  )

  /**
   * The generic branch wraps InstantVerificationLoanOfficerGenericFragment, read from the same
   * JSON object as Detail.
   */
  data class OnZHLPreApprovalLoanOfficerGeneric(
    val __typename: String,
    val instantVerificationLoanOfficerGenericFragment: InstantVerificationLoanOfficerGenericFragment
  )

  data class OnZHLPreApprovalLoanOfficerAssigned(
    val __typename: String,
    val instantVerificationLoanOfficerAssignedFragment: InstantVerificationLoanOfficerAssignedFragment
  )

  data class OnZHLPreApprovalPrequalInfoTemplate(
    val infoEntries: List<String>
  )

  data class OnZHLPreApprovalFinalPageTemplate(
    val subtitle: String?
  )

  /**
   * summaryTaskEntries may be null as a whole, but when present each entry holds a task entry
   * fragment.
   */
  data class OnZHLPreApprovalConfirmationTemplate(
    val summaryTaskEntries: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry>?
  )

  data class SummaryTaskEntry(
    val __typename: String,
    val instantVerificationWizardTaskEntryFragment: InstantVerificationWizardTaskEntryFragment
  )

  data class OnZHLPreApprovalMultipleChoiceTemplate(
    val buttonGroup: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1
  )

  /**
   * Same shape as ButtonGroup but a distinct class, used only by the multiple choice template's
   * buttonGroup field.
   */
  data class ButtonGroup1(
    val __typename: String,
    val instantVerificationToggleButtonGroup: InstantVerificationToggleButtonGroup
  )

}
