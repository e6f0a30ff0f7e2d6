/*
 * Works like the detail-stage adapter, but for overview stages: it pulls __typename from the stage
 * object, rewinds, and hands the same object to the stage overview fragment adapter. Writing emits
 * __typename and then the fragment's own fields into one object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment.OverviewStage

@StabilityInferred(parameters = 0)
object `PlanModuleFragmentImpl_ResponseAdapter$OverviewStage` : Adapter<OverviewStage> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OverviewStage {
    var __typename: String? = null

    // A missing __typename is not caught here, only later at construction, where the !! throws.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val stageOverViewModuleFragment =
        StageOverViewModuleFragmentImpl_ResponseAdapter.StageOverViewModuleFragment.fromJson(reader, customScalarAdapters)

    // Both parts must be present: a stage without __typename fails here even if its fragment
    // parsed.
    return OverviewStage(
      __typename = __typename!!,
      stageOverViewModuleFragment = stageOverViewModuleFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OverviewStage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No separate key is written for the fragment, so its fields share the object opened by the
    // caller's obj wrapper.
    StageOverViewModuleFragmentImpl_ResponseAdapter.StageOverViewModuleFragment.toJson(writer,
        customScalarAdapters, value.stageOverViewModuleFragment)
  }
}
