/*
 * Converts a photo fragment between JSON and its Kotlin model: a required list of format objects
 * plus an optional label. Format reads each list element by taking its __typename, rewinding the
 * buffered element, and handing it whole to TourViewModulePhotoFormatFragmentImpl_ResponseAdapter.
 * Writing reverses this, putting each element's __typename and its format fields into one JSON
 * object.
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

object TourViewModulePhotoFragmentImpl_ResponseAdapter {
  object TourViewModulePhotoFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("formats", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment {
      var _formats: List<com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format>? = null
      var _label: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array by applying the buffered Format adapter to each element in
          // order, so an array of two format objects gives a list of two Format values.
          0 -> _formats = Format.obj(true).list().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null label, and the constructor below applies no
          // !! to it.
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // formats must be present, since a response without it leaves _formats null and the !!
      // throws; an empty array is accepted and gives an empty list.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment(
        formats = _formats!!,
        label = _label
      )
    }

    /**
     * Fields are written in the order formats then label, and label is written as null when
     * absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment) {
      writer.name("formats")
      Format.obj(true).list().toJson(writer, customScalarAdapters, value.formats)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object Format : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // After the rewind, this adapter rereads the whole element, and its own RESPONSE_NAMES picks
      // out lottieResource, type and url.
      val tourViewModulePhotoFormatFragment = TourViewModulePhotoFormatFragmentImpl_ResponseAdapter.TourViewModulePhotoFormatFragment.fromJson(reader, customScalarAdapters)

      // Each element must carry __typename, or the !! throws for that element and the whole read
      // fails.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format(
        __typename!!,
        tourViewModulePhotoFormatFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment.Format) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes this call, so lottieResource, type and url are written into the same
      // element object right after __typename.
      TourViewModulePhotoFormatFragmentImpl_ResponseAdapter.TourViewModulePhotoFormatFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFormatFragment)
    }
  }
}
