/*
 * Converts the small-photo fragment between Apollo JSON and its Kotlin model. The outer adapter
 * reads an optional label and a required array of formats, and hands each array element to the
 * nested Format adapter through obj() and list(). Both fromJson methods gather fields into local
 * nullable vars while selectName walks the keys, then build the model. Any required field that
 * never arrived makes !! throw a NullPointerException. toJson writes the same keys back in a fixed
 * order.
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

public object TmpSmallPhotoFragmentImpl_ResponseAdapter {
  public object TmpSmallPhotoFragment :
      Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment> {
    /**
     * Each name's position is the index selectName returns, so reordering this list without
     * changing the when branches would send values into the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "formats"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment {
      var label: String? = null
      var formats: List<com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format>? = null

      // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // ends once selectName yields an index outside 0..1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the JSON array and obj() reads each object in it, so an empty array gives
          // an empty list that still passes the !! check below.
          1 -> formats = Format.obj().list().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }

      // label may stay null, but if "formats" never appeared, !! throws here.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment(
        label = label,
        formats = formats!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("formats")
      Format.obj().list().toJson(writer, customScalarAdapters, value.formats)
    }
  }

  public object Format :
      Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format {
      var type: TourViewModulePhotoFormatType? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type =
              TourViewModulePhotoFormatType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both type and url are required, so a format object lacking either key makes !! throw a
      // NullPointerException.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format(
        type = type!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment.Format,
    ) {
      // Writes only name/value pairs and no braces; the braces come from the obj() wrapper used in
      // the outer toJson.
      writer.name("type")
      TourViewModulePhotoFormatType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
