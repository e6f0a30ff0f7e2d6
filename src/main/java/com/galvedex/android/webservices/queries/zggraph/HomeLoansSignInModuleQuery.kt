/*
 * Describes the variable-free read of the sign-in view and the types it parses into. The view
 * carries a header, a subheader and a sign-in button, and the button is read through the shared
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
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansSignInModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeLoansSignModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansSignInModuleQuerySelections

/**
 * Apollo operation for the sign-in module of the home loans tab. It has no variables, so every instance asks for the same data.
 */
class HomeLoansSignInModuleQuery : Query<HomeLoansSignInModuleQuery.Data> {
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

  override fun adapter(): Adapter<Data> = HomeLoansSignInModuleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(HomeLoansSignInModuleQuerySelections.__root)
      .build()

  data class Data(
    val signInView: SignInView
  ) : Query.Data

  /**
   * Non-null, so the reply must carry a sign-in view for Data to be built.
   */
  data class SignInView(
    val __typename: String,
    val homeLoansSignModuleFragment: HomeLoansSignModuleFragment
  )


  companion object {
    /**
     * sha256 of [OPERATION_DOCUMENT].
     */
    const val OPERATION_ID: String =
        "eadd8e9e5f4e35c01dfef4ebd8f90e819cf6543f1cf95c56e4d7fa6125fdb8a0"

    /**
     * The button's navAction holds fields beyond __typename only when it is a HubL1NavAction,
     * through L1NavFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HomeLoansSignInModuleQuery { signInView { __typename ...HomeLoansSignModuleFragment } }  fragment HomeLoansSignModuleFragment on HomeLoansSignModule { header subheader signInButton { __typename ...StandardModuleButtonFragment } }  fragment StandardModuleButtonFragment on HubStandardButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }  fragment NavigationActionFragment on HubNavAction { __typename ...L1NavFragment }  fragment L1NavFragment on HubL1NavAction { analyticsTag showAbad loanID }"

    const val OPERATION_NAME: String = "HomeLoansSignInModuleQuery"
  }
}
