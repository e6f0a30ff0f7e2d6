/*
 * Fetches the asset wizard page on which a loan's borrower currently stands. serializeVariables
 * writes loanId with the stringVariable helper. adapter() reuses ZhlAssetWizardPageAdapter, keyed
 * by the root field zhlPreApprovalAssetWizardPage, to read the page as
 * InstantVerificationWizardPageFragment and wrap it in Data. Unlike the generated operations,
 * rootField carries no selections, and the id is the operation's name rather than a hash.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment

/**
 * Apollo operation for the page of a loan's asset wizard (instant income verification) where the
 * borrower stands.
 */
data class ZhlAssetWizardCurrentPageQuery(
  val loanId: String,
) : Query<ZhlAssetWizardCurrentPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key matches $loanId in the document, whose field argument is spelled loanID.
    writer.stringVariable("loanId", loanId)
  }

  /**
   * ::Data wraps the parsed fragment and Data::page unwraps it for writing. The field name must
   * match the root field in OPERATION_DOCUMENT, or fromJson finds nothing.
   */
  override fun adapter(): Adapter<Data> =
      ZhlAssetWizardPageAdapter("zhlPreApprovalAssetWizardPage", ::Data, Data::page).obj()

  /**
   * Built without selections, so the root field lists no sub-fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  data class Data(
    val page: InstantVerificationWizardPageFragment
  ) : Query.Data

  companion object {
    /**
     * The id is the same text as OPERATION_NAME.
     */
    const val OPERATION_ID: String = "ZhlAssetWizardCurrentPage"

    val OPERATION_DOCUMENT: String
      get() = "query ZhlAssetWizardCurrentPage(\$loanId: String!) { zhlPreApprovalAssetWizardPage(loanID: \$loanId) { __typename ...InstantVerificationWizardPageFragment } }"

    const val OPERATION_NAME: String = "ZhlAssetWizardCurrentPage"
  }
}
