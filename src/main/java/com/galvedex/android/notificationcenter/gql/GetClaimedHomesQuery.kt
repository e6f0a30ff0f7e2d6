/*
 * Describes for Apollo a query with no variables that lists the property ids of the user's
 * verified and confirmed claimed homes. The response adapter reads the JSON answer into Data.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetClaimedHomesQuery_ResponseAdapter

/**
 * The signed-in user's claimed homes, verified and confirmed, for the owner reports category.
 */
class GetClaimedHomesQuery : Query<GetClaimedHomesQuery.Data> {
  /**
   * Identifies this operation to Apollo, for example when it is sent as a persisted query.
   */
  override fun id(): String = "6e3a9d1f0b8c2e4a7d5f1c3b9e0a2d4f6b8c0e2a4d6f8b0c2e4a6d8f0b2c4e6a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = GetClaimedHomesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  /**
   * viewer, both lists and each propertyId are nullable. A caller therefore has to handle a
   * missing viewer, a missing list and a home without an id.
   */
  data class Data(val viewer: Viewer?) : Query.Data

  data class Viewer(
    val verifiedClaimedHomes: List<ClaimedHome>?,
    val confirmedClaimedHomes: List<ClaimedHome>?,
  )

  data class ClaimedHome(val propertyId: String?)

  companion object {
    const val OPERATION_NAME: String = "GetClaimedHomesQuery"

    /**
     * The selected fields match Viewer and ClaimedHome, so a field added here also needs those
     * classes and the adapter changed.
     */
    const val OPERATION_DOCUMENT: String =
      "query GetClaimedHomesQuery { viewer { verifiedClaimedHomes { propertyId } confirmedClaimedHomes { propertyId } } }"
  }
}
