/*
 * Converts upload details, meaning an expiry, a list of allowed attachment types and an upload
 * URL, between JSON and the ZimUploadAttachmentFragment model. Unlike the message adapters, it has
 * no __typename, rewind or nested fragment. fromJson collects the three fields in whatever order
 * they arrive and builds the model, and toJson writes them back in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMAttachmentType_ResponseAdapter

object ZimUploadAttachmentFragmentImpl_ResponseAdapter {
  object ZimUploadAttachmentFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "expirationDate",
      "supportedAttachments",
      "uploadUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment {
      var expirationDate: String? = null
      var supportedAttachments: List<ZIMAttachmentType>? = null
      var uploadUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expirationDate = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is decoded by the attachment type's response adapter. nullable() allows
          // the whole list to be JSON null, which leaves supportedAttachments null, just as a
          // missing field does.
          1 -> supportedAttachments = ZIMAttachmentType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> uploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // expirationDate and uploadUrl are required and kept as raw strings, with no date or URL
      // parsing. If either is missing, the !! throws.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment(
        expirationDate = expirationDate!!,
        supportedAttachments = supportedAttachments,
        uploadUrl = uploadUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment,
    ) {
      writer.name("expirationDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)

      writer.name("supportedAttachments")
      ZIMAttachmentType_ResponseAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.supportedAttachments)

      writer.name("uploadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.uploadUrl)
    }
  }
}
