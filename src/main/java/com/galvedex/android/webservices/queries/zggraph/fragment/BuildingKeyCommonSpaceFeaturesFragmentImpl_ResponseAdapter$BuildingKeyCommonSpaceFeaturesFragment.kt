/*
 * Reads and writes the top level of the common-space fragment, which holds only
 * buildingAttributes, and hands the nested object to the BuildingAttributes adapter. Like that
 * adapter, it works inside an object its caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `BuildingKeyCommonSpaceFeaturesFragmentImpl_ResponseAdapter$BuildingKeyCommonSpaceFeaturesFragment` : Adapter<BuildingKeyCommonSpaceFeaturesFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("buildingAttributes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingKeyCommonSpaceFeaturesFragment {
    var _buildingAttributes: BuildingKeyCommonSpaceFeaturesFragment.BuildingAttributes? = null
    // A missing buildingAttributes field ends the loop with the result still holding null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around the child adapter, and nullable()
        // turns a JSON null into a null property without calling the child adapter.
        0 -> _buildingAttributes = `BuildingKeyCommonSpaceFeaturesFragmentImpl_ResponseAdapter$BuildingAttributes`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingKeyCommonSpaceFeaturesFragment(
      buildingAttributes = _buildingAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuildingKeyCommonSpaceFeaturesFragment
  ) {
    // A null value is written as buildingAttributes: null, not omitted.
    writer.name("buildingAttributes")
    `BuildingKeyCommonSpaceFeaturesFragmentImpl_ResponseAdapter$BuildingAttributes`.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
  }
}
