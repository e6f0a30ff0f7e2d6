/*
 * Converts the BasementStatus part of the response between JSON and a model holding one nullable
 * BasementStatusType under "value". Decoding of the type itself is delegated to
 * BasementStatusType_ResponseAdapter, and nullable() lets a JSON null be read as a null value,
 * just as an absent key is. toJson always emits the "value" key and writes null when the model has
 * none.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BasementStatusType_ResponseAdapter

object BasementStatus : Adapter<GetSearchRefinementPillsQuery.BasementStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.BasementStatus {
    var _value: BasementStatusType? = null

    // The loop exits on any result other than the one listed index, which the reader returns once
    // the object has no further fields.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value =
            BasementStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.BasementStatus(
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.BasementStatus,
  ) {
    writer.name("value")
    BasementStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
  }
  private val RESPONSE_NAMES: List<String> = listOf("value")
}
