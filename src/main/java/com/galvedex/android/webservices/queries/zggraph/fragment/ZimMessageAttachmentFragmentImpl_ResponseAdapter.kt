/*
 * Turns the JSON of one message attachment into a ZimMessageAttachmentFragment and writes it back
 * out. fromJson reads fields by name in any order through RESPONSE_NAMES, holding each in a local
 * until the object ends, and then builds the data class. toJson writes the same eight names in a
 * fixed order. Every field is a nullable string on both paths, so no input field is required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object ZimMessageAttachmentFragmentImpl_ResponseAdapter {
  object ZimMessageAttachmentFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment> {
    /**
     * Each name's index in this list is the number that a when branch in fromJson matches on, so
     * reordering or inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("attachmentId", "expirationDate", "filename", "mimeType", "originalUrl", "originalUrlExpirationDate", "previewUrl", "previewUrlExpirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment {
      var _attachmentId: String? = null
      var _expirationDate: String? = null
      var _filename: String? = null
      var _mimeType: String? = null
      var _originalUrl: String? = null
      var _originalUrlExpirationDate: String? = null
      var _previewUrl: String? = null
      var _previewUrlExpirationDate: String? = null

      // Runs once per recognised field, and selectName gives the position of the field name; any
      // result outside 0 to 7 ends the loop. A field missing from the JSON keeps its null start
      // value, and a field seen twice keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _attachmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _filename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mimeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _originalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _originalUrlExpirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _previewUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _previewUrlExpirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No null check is made, so an attachment object with none of these fields still yields a
      // value holding eight nulls.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment(
        attachmentId = _attachmentId,
        expirationDate = _expirationDate,
        filename = _filename,
        mimeType = _mimeType,
        originalUrl = _originalUrl,
        originalUrlExpirationDate = _originalUrlExpirationDate,
        previewUrl = _previewUrl,
        previewUrlExpirationDate = _previewUrlExpirationDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment,
    ) {
      // Writes only name and value pairs, with no begin or end of object, so the caller must
      // already have opened the JSON object; a null property is written through
      // NullableStringAdapter rather than left out.
      writer.name("attachmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachmentId)
      writer.name("expirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("filename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filename)
      writer.name("mimeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("originalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
      writer.name("originalUrlExpirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalUrlExpirationDate)
      writer.name("previewUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewUrl)
      writer.name("previewUrlExpirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewUrlExpirationDate)
    }
  }
}
