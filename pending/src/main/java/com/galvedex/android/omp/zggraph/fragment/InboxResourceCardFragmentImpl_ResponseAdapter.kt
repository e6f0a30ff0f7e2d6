/*
 * Converts an inbox resource card between GraphQL JSON and its Kotlin model, in both directions.
 * InboxResourceCardFragment reads its scalar fields by name and hands the nested "cta" object to
 * Cta. Cta takes only __typename itself, then rewinds and lets the CTA fragment adapter read the
 * same object again. Neither toJson writes its own enclosing braces; the caller or the obj wrapper
 * opens and closes the object.
 */
package com.galvedex.android.omp.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object InboxResourceCardFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Cta : Adapter<com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment.Cta> {
    /**
     * selectName returns an index into this list, so branch 0 below stands for "__typename".
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment.Cta {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      // The rewind above only works on a buffered reader, which Cta.obj(true) in
      // InboxResourceCardFragment supplies.
      val ompComponentCTAFragment = OmpComponentCTAFragmentImpl_ResponseAdapter.OmpComponentCTAFragment.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, the !! throws a NullPointerException.
      return com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment.Cta(
        __typename = __typename!!,
        ompComponentCTAFragment = ompComponentCTAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment.Cta,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same open object, so the CTA appears in the JSON as one
      // flat object.
      OmpComponentCTAFragmentImpl_ResponseAdapter.OmpComponentCTAFragment.toJson(writer, customScalarAdapters, value.ompComponentCTAFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object InboxResourceCardFragment : Adapter<com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment> {
    /**
     * Branch numbers in fromJson are positions in this list, e.g. "cta" is 5. Reordering names
     * means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyText", "imgUrl", "lastUpdated",
        "readingTime", "titleText", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment {
      var bodyText: String? = null
      var imgUrl: String? = null
      var lastUpdated: String? = null
      var readingTime: String? = null
      var titleText: String? = null
      var cta: com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment.Cta? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bodyText and readingTime may be missing or null. The other four fields must be
          // present, or the !! in the constructor call throws.
          0 -> bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imgUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastUpdated = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> readingTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> titleText = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) consumes the braces of the nested object and buffers it so Cta.fromJson can
          // rewind.
          5 -> cta = Cta.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment(
        bodyText = bodyText,
        imgUrl = imgUrl!!,
        lastUpdated = lastUpdated!!,
        readingTime = readingTime,
        titleText = titleText!!,
        cta = cta!!
      )
    }

    /**
     * Writes all six fields, nulls included, in the same order as RESPONSE_NAMES, into an object
     * the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment,
    ) {
      writer.name("bodyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
      writer.name("imgUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imgUrl)
      writer.name("lastUpdated")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
      writer.name("readingTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.readingTime)
      writer.name("titleText")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleText)
      writer.name("cta")
      // Cta.obj(true) adds the braces around the cta object, which Cta.toJson does not write
      // itself.
      Cta.obj(true).toJson(writer, customScalarAdapters, value.cta)
    }
  }
}
