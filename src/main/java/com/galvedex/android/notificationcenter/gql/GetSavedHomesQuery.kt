/*
 * Describes for Apollo a query with no variables that lists the zpid of each of the user's saved
 * homes. The response adapter reads the JSON answer into Data.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetSavedHomesQuery_ResponseAdapter

/**
 * The signed-in user's saved homes, for the saved homes category.
 */
class GetSavedHomesQuery : Query<GetSavedHomesQuery.Data> {
  /**
   * Identifies this operation to Apollo, for example when it is sent as a persisted query.
   */
  override fun id(): String = "1f4c7a0d3e6b9f2c5a8d1e4b7c0f3a6d9e2b5c8f1a4d7e0b3c6f9a2d5e8b1c4f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = GetSavedHomesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  /**
   * viewer, the savedHomes list and each zpid are nullable, so a caller has to handle each of them
   * being missing.
   */
  data class Data(val viewer: Viewer?) : Query.Data

  data class Viewer(val savedHomes: List<SavedHome>?)

  data class SavedHome(val zpid: String?)

  companion object {
    const val OPERATION_NAME: String = "GetSavedHomesQuery"

    /**
     * The selected fields match Viewer and SavedHome, so a field added here also needs those
     * classes and the adapter changed.
     */
    const val OPERATION_DOCUMENT: String = "query GetSavedHomesQuery { viewer { savedHomes { zpid } } }"
  }
}
