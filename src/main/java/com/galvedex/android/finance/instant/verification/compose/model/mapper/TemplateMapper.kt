/*
 * Converts wizard enums between the GraphQL schema types and the app's UI models. Template types
 * and wizard types only go toward the UI, page actions only go toward the schema, and asset page
 * IDs go both ways. A round trip keeps every asset page ID except the unknown one, which comes
 * back as INTRODUCTION.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.model.PageAction
import com.galvedex.android.finance.instant.verification.model.PageType
import com.galvedex.android.finance.instant.verification.model.TemplateType
import com.galvedex.android.finance.instant.verification.model.ZHLPreApprovalWizardAssetPageUiModel
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardActionType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardTemplateType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardType

/**
 * Any template type not listed here throws IllegalArgumentException instead of falling back, so
 * mapping a page with an unexpected type fails at this call.
 */
fun ZHLPreApprovalWizardTemplateType.toUiType(): TemplateType = when (this) {
    ZHLPreApprovalWizardTemplateType.CONFIRMATION -> TemplateType.CONFIRMATION
    ZHLPreApprovalWizardTemplateType.FINAL -> TemplateType.FINAL
    ZHLPreApprovalWizardTemplateType.INTRODUCTION -> TemplateType.INTRODUCTION
    ZHLPreApprovalWizardTemplateType.LOAN_OFFICER -> TemplateType.LOAN_OFFICER
    ZHLPreApprovalWizardTemplateType.INSTANT_VERIFICATION_SUMMARY -> TemplateType.INSTANT_VERIFICATION_SUMMARY
    ZHLPreApprovalWizardTemplateType.INSTANT_VERIFICATION_CONTAINER -> TemplateType.INSTANT_VERIFICATION_CONTAINER
    ZHLPreApprovalWizardTemplateType.MULTIPLE_CHOICE -> TemplateType.MULTIPLE_CHOICE
    ZHLPreApprovalWizardTemplateType.VERIFICATION_TYPE -> TemplateType.VERIFICATION_TYPE
    ZHLPreApprovalWizardTemplateType.PREQUAL_INFO -> TemplateType.PREQUAL_INFO
    ZHLPreApprovalWizardTemplateType.VOID -> TemplateType.VOID
    else -> throw IllegalArgumentException("Unknown template type: $this")
}

/**
 * Unlike template types, an unlisted wizard type yields null instead of throwing, so callers must
 * handle a missing page type; ASSET maps to PageType.ASSERT.
 */
fun ZHLPreApprovalWizardType.toUiType(): PageType? = when (this) {
    ZHLPreApprovalWizardType.ASSET -> PageType.ASSERT
    ZHLPreApprovalWizardType.INCOME -> PageType.INCOME
    ZHLPreApprovalWizardType.VOID -> PageType.VOID
    else -> null
}

/**
 * There is no else branch, so the when must cover every PageAction, and adding an action fails to
 * compile until it gets a branch here.
 */
fun PageAction.toDomainAction(): ZHLPreApprovalWizardActionType = when (this) {
    PageAction.NEXT -> ZHLPreApprovalWizardActionType.NEXT
    PageAction.BACK -> ZHLPreApprovalWizardActionType.BACK
    PageAction.ESCAPE -> ZHLPreApprovalWizardActionType.ESCAPE
}

/**
 * Every schema page ID has a branch. UNKNOWN__, the value the generated enum uses for IDs this
 * client does not recognize, falls back to INTRODUCTION, so an unrecognized page ID is handled as
 * the introduction page.
 */
fun ZHLPreApprovalWizardAssetPageID.toUiModel(): ZHLPreApprovalWizardAssetPageUiModel = when (this) {
    ZHLPreApprovalWizardAssetPageID.INTRODUCTION -> ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION
    ZHLPreApprovalWizardAssetPageID.DONE -> ZHLPreApprovalWizardAssetPageUiModel.DONE
    ZHLPreApprovalWizardAssetPageID.EXPECTATION -> ZHLPreApprovalWizardAssetPageUiModel.EXPECTATION
    ZHLPreApprovalWizardAssetPageID.FINAL -> ZHLPreApprovalWizardAssetPageUiModel.FINAL
    ZHLPreApprovalWizardAssetPageID.LOAN_OFFICER -> ZHLPreApprovalWizardAssetPageUiModel.LOAN_OFFICER
    ZHLPreApprovalWizardAssetPageID.PLAID_ADDITIONAL_ACCOUNT -> ZHLPreApprovalWizardAssetPageUiModel.PLAID_ADDITIONAL_ACCOUNT
    ZHLPreApprovalWizardAssetPageID.PLAID_CONTAINER -> ZHLPreApprovalWizardAssetPageUiModel.PLAID_CONTAINER
    ZHLPreApprovalWizardAssetPageID.PLAID_SUMMARY -> ZHLPreApprovalWizardAssetPageUiModel.PLAID_SUMMARY
    ZHLPreApprovalWizardAssetPageID.VERIFICATION_TYPE -> ZHLPreApprovalWizardAssetPageUiModel.VERIFICATION_TYPE
    ZHLPreApprovalWizardAssetPageID.CONFIRMATION -> ZHLPreApprovalWizardAssetPageUiModel.CONFIRMATION
    ZHLPreApprovalWizardAssetPageID.SEND_TO_WEB -> ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB
    ZHLPreApprovalWizardAssetPageID.UNKNOWN__ -> ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION
}

/**
 * Inverse of toUiModel for every UI page, with no else branch, so a new UI page must get a branch
 * here before it compiles. No UI page maps to UNKNOWN__, so an unknown ID round-trips as UNKNOWN__
 * → INTRODUCTION → INTRODUCTION.
 */
fun ZHLPreApprovalWizardAssetPageUiModel.toDomainModel(): ZHLPreApprovalWizardAssetPageID = when (this) {
    ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION -> ZHLPreApprovalWizardAssetPageID.INTRODUCTION
    ZHLPreApprovalWizardAssetPageUiModel.DONE -> ZHLPreApprovalWizardAssetPageID.DONE
    ZHLPreApprovalWizardAssetPageUiModel.EXPECTATION -> ZHLPreApprovalWizardAssetPageID.EXPECTATION
    ZHLPreApprovalWizardAssetPageUiModel.FINAL -> ZHLPreApprovalWizardAssetPageID.FINAL
    ZHLPreApprovalWizardAssetPageUiModel.LOAN_OFFICER -> ZHLPreApprovalWizardAssetPageID.LOAN_OFFICER
    ZHLPreApprovalWizardAssetPageUiModel.PLAID_ADDITIONAL_ACCOUNT -> ZHLPreApprovalWizardAssetPageID.PLAID_ADDITIONAL_ACCOUNT
    ZHLPreApprovalWizardAssetPageUiModel.PLAID_CONTAINER -> ZHLPreApprovalWizardAssetPageID.PLAID_CONTAINER
    ZHLPreApprovalWizardAssetPageUiModel.PLAID_SUMMARY -> ZHLPreApprovalWizardAssetPageID.PLAID_SUMMARY
    ZHLPreApprovalWizardAssetPageUiModel.VERIFICATION_TYPE -> ZHLPreApprovalWizardAssetPageID.VERIFICATION_TYPE
    ZHLPreApprovalWizardAssetPageUiModel.CONFIRMATION -> ZHLPreApprovalWizardAssetPageID.CONFIRMATION
    ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB -> ZHLPreApprovalWizardAssetPageID.SEND_TO_WEB
}
