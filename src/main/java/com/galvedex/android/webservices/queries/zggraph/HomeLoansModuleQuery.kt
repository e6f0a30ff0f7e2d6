/*
 * Describes the variable-free read of the home loans module list and the types it parses into.
 * Each module is read through FinanceViewModuleFragment, which holds data beyond __typename only
 * for FinanceNextStepsModuleV2. The buttons of that module chain through three more fragments down
 * to the navigation action. serializeVariables writes nothing, and the adapter builds Data from
 * the reply.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.FinanceViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansModuleQuerySelections

/**
 * Apollo operation for the modules of the home loans dashboard. It has no variables, so every instance asks for the same data.
 */
class HomeLoansModuleQuery : Query<HomeLoansModuleQuery.Data> {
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

  override fun adapter(): Adapter<Data> = HomeLoansModuleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(HomeLoansModuleQuerySelections.__root)
      .build()

  /**
   * The type allows neither a null list nor null entries in it.
   */
  data class Data(
    val modules: List<Module>
  ) : Query.Data

  /**
   * An entry whose runtime type is not FinanceNextStepsModuleV2 still carries its __typename, but
   * its fragment has none of the next-steps fields.
   */
  data class Module(
    val __typename: String,
    val financeViewModuleFragment: FinanceViewModuleFragment
  )


  companion object {
    /**
     * sha256 of [OPERATION_DOCUMENT].
     */
    const val OPERATION_ID: String =
        "c04907e1766ba494ed71891a5a691a7180677fa005aa1c64997a24208400650b"

    /**
     * Along the button chain, navAction fields beyond __typename are read only when the action is
     * a HubL1NavAction, through L1NavFragment; each fragment that is spread must also be defined
     * in this text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HomeLoansModuleQuery { modules { __typename ...FinanceViewModuleFragment } }  fragment FinanceViewModuleFragment on FinanceViewModule { __typename ... on FinanceNextStepsModuleV2 { __typename ...FinanceNextStepsModuleV2Fragment } }  fragment FinanceNextStepsModuleV2Fragment on FinanceNextStepsModuleV2 { headerText title descriptionText steps { __typename ...ZhlMacStepFragment } ctaButton { __typename ...StandardModuleButtonFragment } ctaButtons { __typename ...StandardModuleButtonFragment } zhlLoanId }  fragment ZhlMacStepFragment on ZhlMacStep { status title }  fragment StandardModuleButtonFragment on HubStandardButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment NavigationActionFragment on HubNavAction { __typename ...L1NavFragment }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }"

    const val OPERATION_NAME: String = "HomeLoansModuleQuery"
  }
}
