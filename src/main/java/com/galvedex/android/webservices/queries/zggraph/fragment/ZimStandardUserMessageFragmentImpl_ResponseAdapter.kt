/*
 * Converts a standard user message between JSON and its model, adding persona and attachments to
 * the shared message fields. fromJson reads its own three fields, rewinds, and lets
 * ZimMessageFragment's adapter parse the whole object again, so the model holds its own values
 * plus a nested message fragment. Each attachment takes the same route through Attachment and
 * ZimMessageAttachmentFragment. toJson writes its own fields and then the fragment's, all into the
 * one open object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMPersona_ResponseAdapter

object ZimStandardUserMessageFragmentImpl_ResponseAdapter {
  object ZimStandardUserMessageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "persona",
      "attachments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment {
      var __typename: String? = null
      var persona: ZIMPersona? = null
      var attachments: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // persona is decoded by its enum adapter. nullable() lets a JSON null through, and
          // persona stays null when the field is missing.
          1 -> persona = ZIMPersona_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> attachments = Attachment.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind only works on a buffered reader, so this adapter must be reached through obj(true)
      // or something equivalent. The fragment then reads conversationId, text and the other
      // message fields from the start of the object.
      reader.rewind()
      val zimMessageFragment = ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment(
        __typename = __typename!!,
        persona = persona,
        attachments = attachments,
        zimMessageFragment = zimMessageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("persona")
      ZIMPersona_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.persona)

      writer.name("attachments")
      Attachment.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.attachments)

      // Appends the message fields after persona and attachments within the same object, so the
      // output is one flat object.
      ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.toJson(writer, customScalarAdapters, value.zimMessageFragment)
    }
  }

  /**
   * Reads one attachment by taking __typename, rewinding, and passing the element to
   * ZimMessageAttachmentFragment's adapter. The obj(true) in the list chain makes that rewind
   * possible.
   */
  object Attachment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val zimMessageAttachmentFragment = ZimMessageAttachmentFragmentImpl_ResponseAdapter.ZimMessageAttachmentFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment(
        __typename = __typename!!,
        zimMessageAttachmentFragment = zimMessageAttachmentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragment.Attachment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The attachment fragment's fields follow __typename inside the same element object.
      ZimMessageAttachmentFragmentImpl_ResponseAdapter.ZimMessageAttachmentFragment.toJson(writer, customScalarAdapters, value.zimMessageAttachmentFragment)
    }
  }
}
