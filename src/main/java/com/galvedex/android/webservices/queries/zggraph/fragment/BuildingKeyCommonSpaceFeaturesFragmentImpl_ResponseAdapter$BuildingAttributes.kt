/*
 * Converts the common-space fragment's building attributes between JSON and the data class.
 * Neither method opens or closes the JSON object, so the caller must do that; here the parent
 * adapter does it through obj().
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OutdoorCommonAreaType_ResponseAdapter

@StabilityInferred(parameters = 0)
object `BuildingKeyCommonSpaceFeaturesFragmentImpl_ResponseAdapter$BuildingAttributes` : Adapter<BuildingKeyCommonSpaceFeaturesFragment.BuildingAttributes> {
  /**
   * selectName returns a position in this list, so the 0 and 1 branches in fromJson depend on this
   * order.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "outdoorCommonAreas",
    "hasBarbecue"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingKeyCommonSpaceFeaturesFragment.BuildingAttributes {
    var _outdoorCommonAreas: List<OutdoorCommonAreaType?>? = null
    var _hasBarbecue: Boolean? = null
    // Fields may arrive in any order; any other result ends the loop, and a field never seen keeps
    // its null start value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The outer nullable allows a null list, list reads the array, and the inner nullable
        // allows null elements, so [null, X] yields a two-element list that starts with null.
        0 -> _outdoorCommonAreas = OutdoorCommonAreaType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _hasBarbecue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingKeyCommonSpaceFeaturesFragment.BuildingAttributes(
      outdoorCommonAreas = _outdoorCommonAreas, 
      hasBarbecue = _hasBarbecue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuildingKeyCommonSpaceFeaturesFragment.BuildingAttributes
  ) {
    // Each name is always written, so a null property appears as an explicit JSON null rather than
    // being left out.
    writer.name("outdoorCommonAreas")
    OutdoorCommonAreaType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.outdoorCommonAreas)

    writer.name("hasBarbecue")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasBarbecue)
  }
}
