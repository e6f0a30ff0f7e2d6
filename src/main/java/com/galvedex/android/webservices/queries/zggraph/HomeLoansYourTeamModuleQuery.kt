/*
 * Describes the variable-free read of the "your team" module and the types it parses into.
 * serializeVariables writes nothing, and the adapter builds Data, in which the view and its
 * fragment are both non-null. The request differs from GetYourTeamViewQuery only in its operation
 * name and id.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.HomeLoansYourTeamModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.HomeLoansYourTeamModuleQuerySelections

/**
 * Apollo operation for the "your team" module of the home loans tab. It has no variables, so every instance asks for the same data.
 */
class HomeLoansYourTeamModuleQuery : Query<HomeLoansYourTeamModuleQuery.Data> {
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

  override fun adapter(): Adapter<Data> = HomeLoansYourTeamModuleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(HomeLoansYourTeamModuleQuerySelections.__root)
      .build()

  data class Data(
    val yourTeamView: YourTeamView
  ) : Query.Data

  /**
   * Its fragment selects only __typename, so the type name is all this object carries.
   */
  data class YourTeamView(
    val __typename: String,
    val yourTeamModuleFragment: YourTeamModuleFragment
  )


  companion object {
    /**
     * sha256 of [OPERATION_DOCUMENT].
     */
    const val OPERATION_ID: String =
        "4f5c7ece2b534c6acaaebb9e14c7a1e13b2cfa636f0956dd31413b6a5df3011e"

    val OPERATION_DOCUMENT: String
      get() = "query HomeLoansYourTeamModuleQuery { yourTeamView { __typename ...YourTeamModuleFragment } }  fragment YourTeamModuleFragment on YourTeamModule { __typename }"

    const val OPERATION_NAME: String = "HomeLoansYourTeamModuleQuery"
  }
}
