/*
 * Converts a message object between JSON and the ZimMessageFragment model through Apollo's Adapter
 * interface. fromJson gathers the fields into locals in any order and builds the model at the end,
 * and toJson writes them back in a fixed order. Each richObjects element goes through RichObject,
 * which reads __typename, rewinds, and hands the same element to the RichObjectsFragment adapter.
 * Neither direction opens or closes the object, so the caller must do that.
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

object ZimMessageFragmentImpl_ResponseAdapter {
  object ZimMessageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * follow this order; a new field needs both an entry here and a matching branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "conversationId",
      "createDate",
      "messageId",
      "richObjects",
      "senderId",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment {
      var __typename: String? = null
      var conversationId: String? = null
      var createDate: String? = null
      var messageId: String? = null
      var richObjects: List<com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject>? = null
      var senderId: String? = null
      var text: String? = null
      // selectName gives the index of the next listed field, and any other result ends the loop. A
      // body with only messageId and then text takes branch 3 and then branch 6.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> conversationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so RichObject.fromJson can rewind it, and nullable()
          // accepts a JSON null for the whole list. A missing field simply leaves the local null.
          4 -> richObjects = RichObject.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> senderId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except richObjects is required. A field that never appeared leaves its local
      // null, and the !! throws instead of producing a partial model.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment(
        __typename = __typename!!,
        conversationId = conversationId!!,
        createDate = createDate!!,
        messageId = messageId!!,
        richObjects = richObjects,
        senderId = senderId!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("conversationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)

      writer.name("createDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createDate)

      writer.name("messageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageId)

      writer.name("richObjects")
      RichObject.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.richObjects)

      writer.name("senderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.senderId)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object RichObject : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the element so the fragment adapter sees all of its
      // fields, including __typename, which this loop has already consumed.
      reader.rewind()
      val richObjectsFragment = RichObjectsFragmentImpl_ResponseAdapter.RichObjectsFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject(
        __typename = __typename!!,
        richObjectsFragment = richObjectsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment.RichObject,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the same object the caller opened, so its fields sit beside
      // __typename instead of being nested.
      RichObjectsFragmentImpl_ResponseAdapter.RichObjectsFragment.toJson(writer, customScalarAdapters, value.richObjectsFragment)
    }
  }
}
