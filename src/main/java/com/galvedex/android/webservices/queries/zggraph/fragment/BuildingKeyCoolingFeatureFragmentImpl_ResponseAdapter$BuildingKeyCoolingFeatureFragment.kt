/*
 * Reads and writes the top level of the cooling fragment, whose only field is buildingAttributes,
 * and delegates the nested object to the cooling BuildingAttributes adapter. It reads from and
 * writes into an object the caller has already opened.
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
object `BuildingKeyCoolingFeatureFragmentImpl_ResponseAdapter$BuildingKeyCoolingFeatureFragment` : Adapter<BuildingKeyCoolingFeatureFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("buildingAttributes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingKeyCoolingFeatureFragment {
    var _buildingAttributes: BuildingKeyCoolingFeatureFragment.BuildingAttributes? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the child adapter with the nested object's begin and end, and nullable()
        // maps a JSON null to a null property.
        0 -> _buildingAttributes = `BuildingKeyCoolingFeatureFragmentImpl_ResponseAdapter$BuildingAttributes`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingKeyCoolingFeatureFragment(
      buildingAttributes = _buildingAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuildingKeyCoolingFeatureFragment
  ) {
    writer.name("buildingAttributes")
    // The name is always written, and a null property becomes an explicit JSON null.
    `BuildingKeyCoolingFeatureFragmentImpl_ResponseAdapter$BuildingAttributes`.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
  }
}
