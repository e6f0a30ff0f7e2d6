/*
 * Converts the AmenitiesVRModel object, whose only field is viewerUrl, between JSON and its Kotlin
 * model. It reads the field by its position in RESPONSE_NAMES and writes it back under the same
 * name. The parent adapter wraps it with obj(), so the object braces are handled outside this
 * adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_AmenitiesVRModel :
    Adapter<BuildingMediaStreamModuleFragment.AmenitiesVRModel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingMediaStreamModuleFragment.AmenitiesVRModel {
    var _viewerUrl: String? = null
    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES, and any other result ends the loop.
      // A viewerUrl that never appears stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingMediaStreamModuleFragment.AmenitiesVRModel(
      viewerUrl = _viewerUrl,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingMediaStreamModuleFragment.AmenitiesVRModel,
  ) {
    writer.name("viewerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
  }

  private val RESPONSE_NAMES: List<String> = listOf("viewerUrl")
}
