/*
 * Turns the top-level description-hub fragment object into its model and back, handing nested
 * values to the insight and attribution adapters. fromJson walks the fields through selectName.
 * Each nested object goes through obj(), which opens and closes that object so the inner adapters
 * see only its fields. toJson writes all four names in a fixed order, whether the value is null or
 * not.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kotlin.collections.listOf

@StabilityInferred(parameters = 0)
object `HdpDescriptionHubFragmentImpl_ResponseAdapter$HdpDescriptionHubFragment` : Adapter<HdpDescriptionHubFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDescriptionHubFragment {
    var _description: String? = null
    var _timeZone: String? = null
    var _homeInsights: List<HdpDescriptionHubFragment.HomeInsight>? = null
    var _attributionInfo: HdpDescriptionHubFragment.AttributionInfo? = null

    while (true) {
      // Indices follow RESPONSE_NAMES: 0 is description, 1 timeZone, 2 homeInsights and 3
      // attributionInfo. Reordering that list without changing these branches would store values
      // in the wrong fields. A repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter chain is built from the inside out: each element may be null, the list holds
        // those elements, and the whole list may itself be null. Null elements are dropped.
        2 -> _homeInsights = `HdpDescriptionHubFragmentImpl_ResponseAdapter$HomeInsight`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        // A JSON null gives a null attributionInfo, not an AttributionInfo with empty fields.
        3 -> _attributionInfo = `HdpDescriptionHubFragmentImpl_ResponseAdapter$AttributionInfo`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HdpDescriptionHubFragment(
      description = _description,
      timeZone = _timeZone,
      homeInsights = _homeInsights,
      attributionInfo = _attributionInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDescriptionHubFragment) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("timeZone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    writer.name("homeInsights")
    // The model list holds no nulls, so writing it back emits no null elements, even though the
    // adapter chain allows them.
    `HdpDescriptionHubFragmentImpl_ResponseAdapter$HomeInsight`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.homeInsights)
    writer.name("attributionInfo")
    `HdpDescriptionHubFragmentImpl_ResponseAdapter$AttributionInfo`.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "description",
    "timeZone",
    "homeInsights",
    "attributionInfo"
  )
}
