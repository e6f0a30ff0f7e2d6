/*
 * Decodes and encodes the attribution object, two nullable strings read from a reader already
 * inside the object. The caller's obj() wrapper opens and closes that object. Reading matches
 * names through selectName, and writing emits both names in a fixed order, nulls included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf

@StabilityInferred(parameters = 0)
object `HdpDescriptionHubFragmentImpl_ResponseAdapter$AttributionInfo` : Adapter<HdpDescriptionHubFragment.AttributionInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDescriptionHubFragment.AttributionInfo {
    var _lastChecked: String? = null
    var _lastUpdated: String? = null

    while (true) {
      // Each index from selectName is a position in RESPONSE_NAMES, so 0 means lastChecked. Any
      // other result ends the loop, and a field never seen stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _lastChecked = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _lastUpdated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HdpDescriptionHubFragment.AttributionInfo(
      lastChecked = _lastChecked,
      lastUpdated = _lastUpdated
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDescriptionHubFragment.AttributionInfo) {
    writer.name("lastChecked")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastChecked)
    writer.name("lastUpdated")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "lastChecked",
    "lastUpdated"
  )
}
