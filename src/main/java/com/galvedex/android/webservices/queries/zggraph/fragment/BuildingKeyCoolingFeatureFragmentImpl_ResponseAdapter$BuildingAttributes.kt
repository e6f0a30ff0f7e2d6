/*
 * Converts the cooling fragment's building attributes, a single airConditioning field, between
 * JSON and the data class. Opening and closing the object is left to the caller, which is the
 * parent adapter's obj() wrapper.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AirConditioning_ResponseAdapter

@StabilityInferred(parameters = 0)
object `BuildingKeyCoolingFeatureFragmentImpl_ResponseAdapter$BuildingAttributes` : Adapter<BuildingKeyCoolingFeatureFragment.BuildingAttributes> {
  /**
   * Index 0 in fromJson refers to this single entry.
   */
  private val RESPONSE_NAMES: List<String> = listOf("airConditioning")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingKeyCoolingFeatureFragment.BuildingAttributes {
    var _airConditioning: AirConditioning? = null
    // Any result other than 0 ends the loop, so an absent field leaves airConditioning null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() passes a JSON null through as null; other values go to the AirConditioning
        // type's own response adapter.
        0 -> _airConditioning = AirConditioning_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingKeyCoolingFeatureFragment.BuildingAttributes(
      airConditioning = _airConditioning
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuildingKeyCoolingFeatureFragment.BuildingAttributes
  ) {
    writer.name("airConditioning")
    AirConditioning_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.airConditioning)
  }
}
