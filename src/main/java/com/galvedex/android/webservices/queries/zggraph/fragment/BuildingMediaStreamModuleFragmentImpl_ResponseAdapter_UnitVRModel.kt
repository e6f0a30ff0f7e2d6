/*
 * Converts the UnitVRModel object, whose only field is viewerUrl, between JSON and its model.
 * BestMatchedUnit's adapter reaches it through obj().nullable(), so this adapter handles only the
 * single field and never the braces or a null object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BuildingMediaStreamModuleFragmentImpl_ResponseAdapter_UnitVRModel :
    Adapter<BuildingMediaStreamModuleFragment.UnitVRModel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingMediaStreamModuleFragment.UnitVRModel {
    var _viewerUrl: String? = null
    while (true) {
      // A viewerUrl that is missing or JSON null leaves the value null, and any index other than 0
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingMediaStreamModuleFragment.UnitVRModel(
      viewerUrl = _viewerUrl,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingMediaStreamModuleFragment.UnitVRModel,
  ) {
    writer.name("viewerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
  }

  private val RESPONSE_NAMES: List<String> = listOf("viewerUrl")
}
