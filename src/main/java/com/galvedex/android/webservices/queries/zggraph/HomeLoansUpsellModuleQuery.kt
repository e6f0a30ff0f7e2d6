/*
 * Describes the variable-free read of the upsell view and the types it parses into. The view
 * carries a header, a subheader, an image URL and one button, which is read through the shared
 * button, navigation and L1 fragments. serializeVariables writes nothing, and the adapter builds
 * Data from the reply.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansUpsellModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansUpsellModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansUpsellModuleQuerySelections

/**
 * Apollo operation for the upsell module of the home loans tab. It has no variables, so every instance asks for the same data.
 */
class HomeLoansUpsellModuleQuery : Query<HomeLoansUpsellModuleQuery.Data> {
  /**
   * Equality is by runtime class alone, so any two instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = HomeLoansUpsellModuleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(HomeLoansUpsellModuleQuerySelections.__root)
      .build()

  data class Data(
    val upsellView: UpsellView
  ) : Query.Data

  /**
   * Non-null, so the reply must carry an upsell view for Data to be built.
   */
  data class UpsellView(
    val __typename: String,
    val homeLoansUpsellModuleFragment: HomeLoansUpsellModuleFragment
  )


  companion object {
    /**
     * sha256 of [OPERATION_DOCUMENT].
     */
    const val OPERATION_ID: String =
        "d91c70cc18e54206d1606a5c625237942c5fb0a1cb4f1b67be4afed4d8f40635"

    /**
     * The button is selected under the field name upsellButtonV2; the navigation fragment chain is
     * the same text used by the sign-in and next steps queries.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HomeLoansUpsellModuleQuery { upsellView { __typename ...HomeLoansUpsellModuleFragment } }  fragment HomeLoansUpsellModuleFragment on HomeLoansUpsellModule { header subheader imageUrl upsellButtonV2 { __typename ...StandardModuleButtonFragment } }  fragment StandardModuleButtonFragment on HubStandardButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment NavigationActionFragment on HubNavAction { __typename ...L1NavFragment }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }"

    const val OPERATION_NAME: String = "HomeLoansUpsellModuleQuery"
  }
}
