/*
 * Maps one home-insight object, which has a single insights field, to its model and back. Each
 * element goes to the insight adapter through obj(), which opens and closes every element object
 * around its fields. As in the sibling adapters, fromJson collects values by selectName index, and
 * toJson writes the field even when its value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kotlin.collections.listOf

@StabilityInferred(parameters = 0)
object `HdpDescriptionHubFragmentImpl_ResponseAdapter$HomeInsight` : Adapter<HdpDescriptionHubFragment.HomeInsight> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDescriptionHubFragment.HomeInsight {
    var _insights: List<HdpDescriptionHubFragment.Insight>? = null

    while (true) {
      // Only index 0 (insights) is kept. Any other result of selectName stops reading, and
      // insights stays null if it was never seen.
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty JSON array gives an empty list, while a null or missing value gives null; null
        // elements inside the array are dropped.
        0 -> _insights = `HdpDescriptionHubFragmentImpl_ResponseAdapter$Insight`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
        else -> break
      }
    }
    return HdpDescriptionHubFragment.HomeInsight(
      insights = _insights
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDescriptionHubFragment.HomeInsight) {
    writer.name("insights")
    `HdpDescriptionHubFragmentImpl_ResponseAdapter$Insight`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.insights)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "insights"
  )
}
