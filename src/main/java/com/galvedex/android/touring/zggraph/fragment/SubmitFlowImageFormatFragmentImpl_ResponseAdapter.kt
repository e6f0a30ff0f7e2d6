/*
 * Reads and writes the JSON of an image-format fragment made of a photo size, a photo type and a
 * url string. fromJson scans the object's fields by name into locals and then builds the fragment.
 * toJson emits the same three fields in the same order, handing each value to its type's adapter.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoSize
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowPhotoSize_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowPhotoType_ResponseAdapter

object SubmitFlowImageFormatFragmentImpl_ResponseAdapter {
  object SubmitFlowImageFormatFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment> {
    /**
     * Positions in this list are the indexes selectName returns, so 0, 1 and 2 must stay matched
     * with the branches below.
     */
    private val RESPONSE_NAMES = listOf("size", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment {
      var _size: SubmitFlowPhotoSize? = null
      var _type: SubmitFlowPhotoType? = null
      var _url: String? = null

      while (true) {
        // Any result other than 0, 1 or 2 ends the loop, and that is how reading stops at the end
        // of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _size = SubmitFlowPhotoSize_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = SubmitFlowPhotoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required: one absent from the JSON leaves its local null, and the !!
      // then throws NullPointerException.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment(
        size = _size!!,
        type = _type!!,
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment
    ) {
      // Only name/value pairs are written, with no beginObject or endObject, so the caller must
      // open and close the enclosing object.
      writer.name("size")
      SubmitFlowPhotoSize_ResponseAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("type")
      SubmitFlowPhotoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
