/*
 * Describes the variable-free read of the next steps view and the types it parses into. The view
 * holds one HomeLoansNextStepsModuleFragment whose steps and buttons are read through the step,
 * button and navigation fragments defined later in the same text. serializeVariables writes
 * nothing, and the adapter builds Data from the reply.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansNextStepsModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansNextStepsModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansNextStepsModuleQuerySelections

/**
 * Apollo operation for the next steps module of the home loans tab. It has no variables, so every instance asks for the same data.
 */
class HomeLoansNextStepsModuleQuery : Query<HomeLoansNextStepsModuleQuery.Data> {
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

  override fun adapter(): Adapter<Data> = HomeLoansNextStepsModuleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(HomeLoansNextStepsModuleQuerySelections.__root)
      .build()

  data class Data(
    val nextStepsView: NextStepsView
  ) : Query.Data

  /**
   * Non-null, so the reply must carry a next steps view for Data to be built.
   */
  data class NextStepsView(
    val __typename: String,
    val homeLoansNextStepsModuleFragment: HomeLoansNextStepsModuleFragment
  )


  companion object {
    /**
     * sha256 of [OPERATION_DOCUMENT].
     */
    const val OPERATION_ID: String =
        "b93081b38df49c04d5e554c68d1ad4c756694aeabff347da6986204b059e9bd2"

    /**
     * HomeLoansNextStepsModuleFragment selects the same fields as FinanceNextStepsModuleV2Fragment
     * in HomeLoansModuleQuery, except for zhlLoanId.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HomeLoansNextStepsModuleQuery { nextStepsView { __typename ...HomeLoansNextStepsModuleFragment } }  fragment HomeLoansNextStepsModuleFragment on HomeLoansNextStepsModule { headerText title descriptionText steps { __typename ...ZhlMacStepFragment } ctaButton { __typename ...StandardModuleButtonFragment } ctaButtons { __typename ...StandardModuleButtonFragment } }  fragment ZhlMacStepFragment on ZhlMacStep { status title }  fragment StandardModuleButtonFragment on HubStandardButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment NavigationActionFragment on HubNavAction { __typename ...L1NavFragment }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }"

    const val OPERATION_NAME: String = "HomeLoansNextStepsModuleQuery"
  }
}
