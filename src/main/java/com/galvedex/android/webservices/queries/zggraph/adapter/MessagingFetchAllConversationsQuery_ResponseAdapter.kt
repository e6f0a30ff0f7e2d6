/*
 * Parses the zimGetAllConversations response. Data reads an optional container,
 * ZimGetAllConversations reads its required conversations array, and Conversation handles each
 * element. Missing required values raise IllegalStateException with a message naming the field,
 * not a bare NullPointerException. Conversation relies on rewind, so it is only used through
 * obj(true).
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragmentImpl_ResponseAdapter

object MessagingFetchAllConversationsQuery_ResponseAdapter {
  object Data : Adapter<MessagingFetchAllConversationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zimGetAllConversations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsQuery.Data {
      var _zimGetAllConversations: MessagingFetchAllConversationsQuery.ZimGetAllConversations? = null

      // Index 0 stores the container; any other selectName result ends the loop, and a repeated
      // key keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null container. Plain obj() is enough here since
          // ZimGetAllConversations does not rewind.
          0 -> _zimGetAllConversations = ZimGetAllConversations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no null check here: a missing or null zimGetAllConversations yields Data with a
      // null field.
      return MessagingFetchAllConversationsQuery.Data(
        zimGetAllConversations = _zimGetAllConversations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessagingFetchAllConversationsQuery.Data,
    ) {
      writer.name("zimGetAllConversations")
      // An explicit null is written when the container is null, so the key is always present in
      // the output.
      ZimGetAllConversations.obj().nullable().toJson(writer, customScalarAdapters, value.zimGetAllConversations)
    }
  }

  object ZimGetAllConversations : Adapter<MessagingFetchAllConversationsQuery.ZimGetAllConversations> {
    val RESPONSE_NAMES: List<String> = listOf("conversations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsQuery.ZimGetAllConversations {
      var _conversations: List<MessagingFetchAllConversationsQuery.Conversation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every conversation is read through its own buffered object so Conversation can rewind
          // within it; [] yields an empty list.
          0 -> _conversations = Conversation.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"conversations": []} gives an empty list, but an object without the key reaches
      // the elvis branch and throws with this message.
      return MessagingFetchAllConversationsQuery.ZimGetAllConversations(
        conversations = _conversations ?: throw IllegalStateException("zimGetAllConversations: missing conversations")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessagingFetchAllConversationsQuery.ZimGetAllConversations,
    ) {
      writer.name("conversations")
      Conversation.obj(true).list().toJson(writer, customScalarAdapters, value.conversations)
    }
  }

  /**
   * Reads a conversation's __typename, then rewinds and reads the same object as ZimConversationFragment.
   */
  object Conversation : Adapter<MessagingFetchAllConversationsQuery.Conversation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingFetchAllConversationsQuery.Conversation {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The __typename loop has already advanced the reader, and this rewind() works only because
      // obj(true) buffered this element.
      reader.rewind()
      val _zimConversationFragment = ZimConversationFragmentImpl_ResponseAdapter.ZimConversationFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment parse, so a conversation lacking it fails
      // after the fragment work is done.
      return MessagingFetchAllConversationsQuery.Conversation(
        __typename = ___typename ?: throw IllegalStateException("conversation: missing __typename"),
        zimConversationFragment = _zimConversationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessagingFetchAllConversationsQuery.Conversation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name and no obj() wrapper here: the fragment adapter continues on the writer right
      // after __typename, inside the conversation object opened by obj(true).
      ZimConversationFragmentImpl_ResponseAdapter.ZimConversationFragment.toJson(writer, customScalarAdapters, value.zimConversationFragment)
    }
  }
}
