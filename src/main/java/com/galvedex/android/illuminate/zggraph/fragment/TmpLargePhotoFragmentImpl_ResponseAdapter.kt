/*
 * Converts Apollo JSON to and from TmpLargePhotoFragment values and their nested Format entries.
 * The outer adapter reads a nullable label and a formats list, handing each list element to the
 * Format adapter. Format reads type through the photo-format type adapter and url as a plain
 * string. Both readers collect fields in a loop, then build the object, failing if a required
 * field never appeared.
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

object TmpLargePhotoFragmentImpl_ResponseAdapter {
  object Format : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment.Format> {
    /**
     * Positions match the when branches below: 0 reads type, 1 reads url, so reordering this list
     * means renumbering them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment.Format {
      var type: TourViewModulePhotoFormatType? = null
      var url: String? = null
      // Fields may arrive in any order; a repeated name overwrites the earlier value, and any
      // result other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = TourViewModulePhotoFormatType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! asserts that both fields were read; a missing type or url throws
      // NullPointerException here instead of yielding a partial Format.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment.Format(
        type = type!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment.Format
    ) {
      // Only names and values are written here; the obj() wrapper used by the outer adapter opens
      // and closes the object around them.
      writer.name("type")
      TourViewModulePhotoFormatType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object TmpLargePhotoFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "formats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment {
      var label: String? = null
      var formats: List<com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment.Format>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Label is nullable, so an absent or explicit null label stays null without failing.
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps each element in begin/end object calls and list() walks the JSON array, so
          // each array entry becomes one Format.
          1 -> formats = Format.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment(
        label = label,
        formats = formats!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("formats")
      // Writing mirrors reading through the same obj().list() chain, emitting label first and then
      // formats.
      Format.obj().list().toJson(writer, customScalarAdapters, value.formats)
    }
  }
}
