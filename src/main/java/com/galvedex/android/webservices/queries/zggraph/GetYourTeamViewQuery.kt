/*
 * Describes one variable-free read of the "your team" view and the types its reply parses into.
 * serializeVariables writes nothing, the adapter turns the reply into Data, and rootField()
 * exposes the field tree from the selections object. The view and its fragment are both non-null.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.`GetYourTeamViewQuery_ResponseAdapter$Data`
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetYourTeamViewQuerySelections

/**
 * Apollo operation for the "your team" view. It has no variables, so every instance asks for the same data.
 */
class GetYourTeamViewQuery : Query<GetYourTeamViewQuery.Data> {
  /**
   * With no state, equality is by runtime class alone, so every instance of this class equals
   * every other and hashes alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing to write because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = `GetYourTeamViewQuery_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(GetYourTeamViewQuerySelections.__root)
      .build()

  data class Data(
    val yourTeamView: YourTeamView
  ) : Query.Data

  /**
   * __typename is the only data the reply gives here, because the fragment selects nothing more.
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
        "f7dec9adbf2d2b14d78e67cd17e012cd56ab0a148a8a00bd297219e82a6bc708"

    /**
     * Apart from the operation name, the text matches that of HomeLoansYourTeamModuleQuery.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetYourTeamViewQuery { yourTeamView { __typename ...YourTeamModuleFragment } }  fragment YourTeamModuleFragment on YourTeamModule { __typename }"

    const val OPERATION_NAME: String = "GetYourTeamViewQuery"
  }
}
