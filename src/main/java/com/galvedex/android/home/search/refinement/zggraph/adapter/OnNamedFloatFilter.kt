/*
 * Serializes the float pill variant as GetSearchRefinementPillsQuery.OnNamedFloatFilter through
 * one field, floatValue. Despite that name, the value is read and written as a nested object
 * through the FloatValue adapter and obj(), not as a number. nullable() lets the field be null,
 * and both methods expect the caller to have opened the surrounding object.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
public object OnNamedFloatFilter :
    Adapter<GetSearchRefinementPillsQuery.OnNamedFloatFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("floatValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnNamedFloatFilter {
    // A missing floatValue key leaves this null and still builds a filter.
    var floatValue: GetSearchRefinementPillsQuery.FloatValue? = null
    while (true) {
      // Only floatValue is matched; any other result, such as the fields running out, ends
      // reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> floatValue =
            `GetSearchRefinementPillsQuery_ResponseAdapter$FloatValue`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedFloatFilter(
        floatValue = floatValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnNamedFloatFilter
  ) {
    // The key is always written, so a null floatValue appears as an explicit JSON null.
    writer.name("floatValue")
    `GetSearchRefinementPillsQuery_ResponseAdapter$FloatValue`.obj().nullable().toJson(writer, customScalarAdapters, value.floatValue)
  }
}
