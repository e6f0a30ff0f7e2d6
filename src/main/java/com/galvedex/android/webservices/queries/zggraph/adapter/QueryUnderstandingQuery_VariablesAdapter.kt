/*
 * Writes the QueryUnderstandingQuery variables as JSON for the request: the required query string,
 * then the optional resultType list, cookieRegionId and simulatedLocation; reading variables from
 * JSON is refused.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchAssistanceInputLocation_InputAdapter

public object QueryUnderstandingQuery_VariablesAdapter : Adapter<QueryUnderstandingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryUnderstandingQuery {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  /**
   * query is always written; each optional variable only when present, and then possibly as null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QueryUnderstandingQuery,
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    val resultType = value.resultType
    if (resultType is Optional.Present) {
      writer.name("resultType")
      // resultType is written by hand: Present(null) gives a JSON null, and a list of two enum
      // values gives an array of their two rawValue strings, in list order.
      val types = resultType.value
      if (types == null) {
        writer.nullValue()
      } else {
        writer.beginArray()
        types.forEach { writer.value(it.rawValue) }
        writer.endArray()
      }
    }
    val cookieRegionId = value.cookieRegionId
    if (cookieRegionId is Optional.Present) {
      writer.name("cookieRegionId")
      // cookieRegionId.value may be null, so the nullable int adapter is used, and it writes a
      // JSON null in that case.
      NullableIntAdapter.toJson(writer, customScalarAdapters, cookieRegionId.value)
    }
    val simulatedLocation = value.simulatedLocation
    if (simulatedLocation is Optional.Present) {
      writer.name("simulatedLocation")
      // The location is written as a nested JSON object by its input adapter, or as null when the
      // present value is null.
      SearchAssistanceInputLocation_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, simulatedLocation.value)
    }
  }
}
