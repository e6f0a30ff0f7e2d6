/*
 * Converts a photo format fragment between JSON and its Kotlin model: an optional Lottie resource,
 * a required format type and a required URL string. Reading collects the fields by name in any
 * order and then requires type and url. Writing emits all three names in a fixed order, and
 * lottieResource is written even when it is null.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewLottieResource
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewLottieResource_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModulePhotoFormatType_ResponseAdapter

object TourViewModulePhotoFormatFragmentImpl_ResponseAdapter {
  object TourViewModulePhotoFormatFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("lottieResource", "type", "url")

    /**
     * Each matched name is decoded by the adapter for that field's type, and any selectName result
     * outside the three listed indexes ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment {
      var _lottieResource: TourViewLottieResource? = null
      var _type: TourViewModulePhotoFormatType? = null
      var _url: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this field goes through nullable(), so a JSON null here yields null, while type
          // and url must carry values.
          0 -> _lottieResource = TourViewLottieResource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _type = TourViewModulePhotoFormatType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If type or url never appeared, its variable stays null and the !! throws; for example, an
      // object holding only type and a null lottieResource fails on url.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment(
        lottieResource = _lottieResource,
        type = _type!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment) {
      writer.name("lottieResource")
      // The nullable() wrapper writes a JSON null when value.lottieResource is null, so the key is
      // always present in the output.
      TourViewLottieResource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.lottieResource)
      writer.name("type")
      TourViewModulePhotoFormatType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
