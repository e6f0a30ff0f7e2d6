/*
 * Converts JSON for a floor-plan fragment into FloorPlanFragment objects and back, with one
 * adapter for each level of nesting. FloorPlanFragment handles its richMedia field through
 * RichMedia. RichMedia handles a list of floorPlan entries through FloorPlan, which handles two
 * nullable strings. Each fromJson walks the names of the current object with selectName, maps each
 * index to a field, and leaves absent fields null. Nested levels go through obj(), which opens and
 * closes the JSON object around the inner adapter, so each adapter works inside an object that is
 * already open.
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

object FloorPlanFragmentImpl_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object FloorPlan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan> {
    /**
     * Order matters here: selectName returns a position in this list, so 0 must stay viewerUrl and
     * 1 must stay heroImageUrl to match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("viewerUrl",
        "heroImageUrl")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan {
      var viewerUrl: String? = null
      var heroImageUrl: String? = null

      // The loop runs until selectName returns something other than 0 or 1; a name seen twice
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heroImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields missing from the JSON are still null here, so a missing key and an explicit null
      // give the same object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan(
          viewerUrl = viewerUrl,
          heroImageUrl = heroImageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan
    ) {
      // Both keys are always written, with JSON null for a null value, so reading this output back
      // sets both fields.
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
      writer.name("heroImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroImageUrl)
    }
  }

  @StabilityInferred(parameters = 0)
  object FloorPlanFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("richMedia")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment {
      var richMedia: com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for richMedia gives null; an object is opened by obj() and decoded by the
          // RichMedia adapter.
          0 -> richMedia = FloorPlanFragmentImpl_ResponseAdapter.RichMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment(
          richMedia = richMedia
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment
    ) {
      writer.name("richMedia")
      FloorPlanFragmentImpl_ResponseAdapter.RichMedia.obj().nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  @StabilityInferred(parameters = 0)
  object RichMedia : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia> {
    private val RESPONSE_NAMES: List<String> = listOf("floorPlan")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia {
      var floorPlan: List<com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.FloorPlan>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array whose elements are objects decoded by FloorPlan; for example
          // [{"viewerUrl":"a"}] gives one FloorPlan with heroImageUrl null.
          0 -> floorPlan = FloorPlanFragmentImpl_ResponseAdapter.FloorPlan.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia(
          floorPlan = floorPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment.RichMedia
    ) {
      writer.name("floorPlan")
      // The write path also wraps each element in nullable(), so a null list is written as null
      // and each entry that is present is written as an object.
      FloorPlanFragmentImpl_ResponseAdapter.FloorPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlan)
    }
  }
}
