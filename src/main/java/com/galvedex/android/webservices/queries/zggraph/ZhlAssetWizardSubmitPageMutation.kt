/*
 * Submits the borrower's answer on one asset wizard page, with the action taken, and receives the
 * page that follows. serializeVariables builds the variables by hand: loanId, the action's raw
 * value, then an input object that leaves out every optional member not set to a non-null value.
 * The reply goes through ZhlAssetWizardPageAdapter under zhlPreApprovalSubmitAssetWizardPage, so
 * it has the same shape as ZhlAssetWizardCurrentPageQuery's result. rootField carries no
 * selections, and the id repeats the name.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardActionType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetInput

/**
 * Apollo operation that sends the borrower's answer on a page of the asset wizard with the action
 * taken (next, back, escape); the answer is the page that follows.
 */
data class ZhlAssetWizardSubmitPageMutation(
  val loanId: String,
  val action: ZHLPreApprovalWizardActionType,
  val input: ZHLPreApprovalWizardAssetInput,
) : Mutation<ZhlAssetWizardSubmitPageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.stringVariable("loanId", loanId)
    // The enum is sent as its rawValue string, which is how a GraphQL enum variable appears in
    // JSON.
    writer.stringVariable("action", action.rawValue)
    writer.name("input")
    // Opens the input object; it is closed at the end, after any escapeHatch object has been
    // closed.
    writer.beginObject()
    // pageID is always written. selectedButtonId follows only when it is Optional.Present with a
    // non-null value, so Absent and Present(null) both leave the key out rather than sending null.
    writer.stringVariable("pageID", input.pageID.rawValue)
    (input.selectedButtonId as? Optional.Present)?.value?.let { writer.stringVariable("selectedButtonId", it) }
    (input.escapeHatch as? Optional.Present)?.value?.escapeHatchID?.let { it as? Optional.Present }?.value?.let {
      // Reached only when escapeHatch and its escapeHatchID are both Present and non-null. For
      // example, escapeHatch = Present(with escapeHatchID Absent) writes no escapeHatch key at
      // all.
      writer.name("escapeHatch").beginObject()
      writer.stringVariable("escapeHatchID", it)
      writer.endObject()
    }
    // Closes input; the name/beginObject pairs must balance, or the writer rejects the variables
    // JSON.
    writer.endObject()
  }

  /**
   * Same adapter as the current-page query, keyed by this mutation's root field.
   */
  override fun adapter(): Adapter<Data> =
      ZhlAssetWizardPageAdapter("zhlPreApprovalSubmitAssetWizardPage", ::Data, Data::page).obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  data class Data(
    val page: InstantVerificationWizardPageFragment
  ) : Mutation.Data

  companion object {
    /**
     * The id is the same text as OPERATION_NAME.
     */
    const val OPERATION_ID: String = "ZhlAssetWizardSubmitPage"

    val OPERATION_DOCUMENT: String
      get() = "mutation ZhlAssetWizardSubmitPage(\$loanId: String!, \$action: ZHLPreApprovalWizardActionType!, \$input: ZHLPreApprovalWizardAssetInput!) { zhlPreApprovalSubmitAssetWizardPage(loanID: \$loanId, action: \$action, input: \$input) { __typename ...InstantVerificationWizardPageFragment } }"

    const val OPERATION_NAME: String = "ZhlAssetWizardSubmitPage"
  }
}
