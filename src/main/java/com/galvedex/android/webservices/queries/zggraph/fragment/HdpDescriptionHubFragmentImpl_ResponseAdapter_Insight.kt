/*
 * Converts a single insight object, with a phrase array and two nullable identifiers, to its model
 * and back. The home-insight adapter calls it for each element and opens and closes each object,
 * so fromJson sees only the fields. Values gather in locals by selectName index, and the model is
 * built after the loop. toJson writes all three names in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.StringAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf

@StabilityInferred(parameters = 0)
object `HdpDescriptionHubFragmentImpl_ResponseAdapter$Insight` : Adapter<HdpDescriptionHubFragment.Insight> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpDescriptionHubFragment.Insight {
    // Holds nullable strings because that is what the adapter chain yields; nulls are removed only
    // when the model is built.
    var _phrases: List<String?>? = null
    var _modelId: String? = null
    var _treatmentId: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The phrases array and each string in it may be null; null elements are dropped.
        0 -> _phrases = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _modelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _treatmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HdpDescriptionHubFragment.Insight(
      phrases = _phrases?.filterNotNull(),
      modelId = _modelId,
      treatmentId = _treatmentId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpDescriptionHubFragment.Insight) {
    writer.name("phrases")
    // The model list is already free of nulls, so a parsed array such as ["a", null] is written
    // back as ["a"].
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.phrases)
    writer.name("modelId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
    writer.name("treatmentId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.treatmentId)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "phrases",
    "modelId",
    "treatmentId"
  )
}
