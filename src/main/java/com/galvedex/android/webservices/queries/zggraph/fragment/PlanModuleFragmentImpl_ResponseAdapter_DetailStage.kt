/*
 * Decodes and encodes one detail stage, whose JSON object carries a __typename plus the fields of
 * a stage detail fragment. Reading takes two passes over the same object, so the reader passed in
 * must support rewind.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.DetailStage

@StabilityInferred(parameters = 0)
object `PlanModuleFragmentImpl_ResponseAdapter$DetailStage` : Adapter<DetailStage> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DetailStage {
    var __typename: String? = null

    // This first pass picks out only __typename and leaves the fragment's fields for the second
    // pass.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start
    reader.rewind()
    // The nested fragment is parsed from the same JSON object, not from a sub-key of it.
    val stageDetailModuleFragment =
        StageDetailModuleFragmentImpl_ResponseAdapter.StageDetailModuleFragment.fromJson(reader, customScalarAdapters)

    return DetailStage(
      __typename = __typename!!,
      stageDetailModuleFragment = stageDetailModuleFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DetailStage
  ) {
    // The fragment's fields go into the same object right after __typename, matching how fromJson
    // reads both parts from one object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    StageDetailModuleFragmentImpl_ResponseAdapter.StageDetailModuleFragment.toJson(writer,
        customScalarAdapters, value.stageDetailModuleFragment)
  }
}
