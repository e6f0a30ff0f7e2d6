/*
 * Reads and writes Apollo JSON for TmpMediumPhotoFragment and its Format entries. The fragment
 * adapter collects a nullable label and a required formats array, delegating each array element to
 * the Format adapter. Format collects a required type, decoded by the photo-format type adapter,
 * and a required url string. Writing emits the same fields in a fixed order.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModulePhotoFormatType_ResponseAdapter

object TmpMediumPhotoFragmentImpl_ResponseAdapter {
  object Format : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment.Format> {
    /**
     * Index into this list is what selectName returns, so 0 selects type and 1 selects url in the
     * when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment.Format {
      var type: TourViewModulePhotoFormatType? = null
      var url: String? = null
      // Loops until selectName returns something other than 0 or 1; a field seen twice keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = TourViewModulePhotoFormatType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks throw NullPointerException when the JSON lacked type or url, so no Format
      // is built with missing data.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment.Format(
        type = type!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment.Format,
    ) {
      // No beginObject or endObject calls here; the obj() wrapper in the fragment adapter supplies
      // them.
      writer.name("type")
      TourViewModulePhotoFormatType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object TmpMediumPhotoFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "formats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment {
      var label: String? = null
      // Starts null so that the !! below can tell whether a formats field was seen at all.
      var formats: List<com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment.Format>?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null label is allowed and leaves label as null.
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes each element's object while list() iterates the array, yielding
          // one Format per entry.
          1 -> formats = Format.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // formats!! fails with NullPointerException when the formats field was absent, while an
      // empty array passes as an empty list.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment(
        label = label,
        formats = formats!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("formats")
      // Serializes formats with the same obj().list() chain used for reading, so output
      // round-trips through fromJson.
      Format.obj().list().toJson(writer, customScalarAdapters, value.formats)
    }
  }
}
