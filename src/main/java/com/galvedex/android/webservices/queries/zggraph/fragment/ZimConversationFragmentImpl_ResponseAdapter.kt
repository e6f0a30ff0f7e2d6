/*
 * Converts a conversation JSON object to ZimConversationFragment and back, with one adapter object
 * per generated class. ZimConversationFragment reads scalars itself and hands nested objects to
 * Header, Messages, Participant and Preview. Messages hands each list entry to MessageList, and
 * OnZIMStandardUserMessage hands attachments to Attachment. Adapters wrapping a fragment spread
 * read __typename, rewind and pass the same object to that fragment's adapter, so their objects
 * are requested through obj(true), which buffers them first. Header and Messages never rewind and
 * use plain obj(). Each toJson writes into an object its caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimParticipantFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimStandardUserMessageFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMIconType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMPersona_ResponseAdapter


object ZimConversationFragmentImpl_ResponseAdapter {
  /**
   * The entry adapter; it is the only one here that reads scalar fields of the conversation
   * itself.
   */
  object ZimConversationFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment> {
    /**
     * A name's index in this list is the case number matched in the when below; the two must stay
     * in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("conversationId", "createDate", "header", "messages", "participants", "preview", "updateDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment {
      // All locals start null. An absent field and a JSON null leave the same value, and only
      // conversationId is checked afterwards.
      var _conversationId: String? = null
      var _createDate: String? = null
      var _header: ZimConversationFragment.Header? = null
      var _messages: ZimConversationFragment.Messages? = null
      var _participants: List<ZimConversationFragment.Participant>? = null
      var _preview: ZimConversationFragment.Preview? = null
      var _updateDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _conversationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Header and Messages use unbuffered obj() because their adapters read straight through
          // and never call rewind.
          2 -> _header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _messages = Messages.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each array element is begun, buffered and ended on its own, so every Participant can
          // rewind within its own object. A JSON null gives null, and [] gives an empty list.
          4 -> _participants = Participant.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // The preview is buffered because Preview.fromJson rewinds up to three times inside this
          // one object.
          5 -> _preview = Preview.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _updateDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the response had no conversationId; it is the only
      // required field of the conversation.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment(
        conversationId = _conversationId!!,
        createDate = _createDate,
        header = _header,
        messages = _messages,
        participants = _participants,
        preview = _preview,
        updateDate = _updateDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment,
    ) {
      // All seven keys are written in RESPONSE_NAMES order, with null values written as JSON null
      // rather than skipped.
      writer.name("conversationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
      writer.name("createDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createDate)
      writer.name("header")
      Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("messages")
      Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
      writer.name("participants")
      // Uses the same adapter chain as in fromJson, so a list written here reads back through the
      // same element adapter.
      Participant.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.participants)
      writer.name("preview")
      Preview.obj(true).nullable().toJson(writer, customScalarAdapters, value.preview)
      writer.name("updateDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateDate)
    }
  }

  /**
   * Reads __typename, always reads ZimMessageFragment from the same object, then fills at most one
   * type-specific branch chosen by exact __typename.
   */
  object Preview : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has moved past __typename, so rewind returns to the first field before
      // ZimMessageFragment's adapter reads the object.
      reader.rewind()
      val _zimMessageFragment = ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.fromJson(reader, customScalarAdapters)

      var _onZIMStandardUserMessage: ZimConversationFragment.OnZIMStandardUserMessage? = null
      // This is an exact string comparison, not a possible-types check. For example,
      // "ZIMSystemConfirmationMessage" fails here and passes the next check, so only
      // _onZIMSystemConfirmationMessage is set.
      if (___typename == "ZIMStandardUserMessage") {
        // ZimMessageFragment's adapter has already read into the object, so the reader is rewound
        // again before this branch reads persona and attachments.
        reader.rewind()
        _onZIMStandardUserMessage = OnZIMStandardUserMessage.fromJson(reader, customScalarAdapters)
      }

      var _onZIMSystemConfirmationMessage: ZimConversationFragment.OnZIMSystemConfirmationMessage? = null
      // If __typename was absent, both comparisons are false, no branch is read, and the !! below
      // throws NullPointerException after ZimMessageFragment was already decoded.
      if (___typename == "ZIMSystemConfirmationMessage") {
        reader.rewind()
        _onZIMSystemConfirmationMessage = OnZIMSystemConfirmationMessage.fromJson(reader, customScalarAdapters)
      }

      // The !! comes only after all reads, so a missing __typename is reported here rather than
      // before the fragment is parsed.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview(
        __typename = ___typename!!,
        zimMessageFragment = _zimMessageFragment,
        onZIMStandardUserMessage = _onZIMStandardUserMessage,
        onZIMSystemConfirmationMessage = _onZIMSystemConfirmationMessage
      )
    }

    /**
     * Writes __typename, then ZimMessageFragment's fields, then the fields of each non-null
     * branch, all into the one object opened by obj(true) in the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Preview,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.toJson(writer, customScalarAdapters, value.zimMessageFragment)
      // Smart casts apply because these are read-only properties of a class in the same module, so
      // the null checks let the values pass as non-null.
      if (value.onZIMStandardUserMessage != null) {
        OnZIMStandardUserMessage.toJson(writer, customScalarAdapters, value.onZIMStandardUserMessage)
      }
      if (value.onZIMSystemConfirmationMessage != null) {
        OnZIMSystemConfirmationMessage.toJson(writer, customScalarAdapters, value.onZIMSystemConfirmationMessage)
      }
    }
  }

  /**
   * Reads only icon from the rewound Preview object; other fields in that object are not decoded
   * here.
   */
  object OnZIMSystemConfirmationMessage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage> {
    val RESPONSE_NAMES: List<String> = listOf("icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage {
      var _icon: ZIMIconType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent icon leaves _icon null; otherwise ZIMIconType_ResponseAdapter
          // maps the value to a ZIMIconType.
          0 -> _icon = ZIMIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage(
        icon = _icon
      )
    }

    /**
     * Always writes the icon key, with JSON null when the value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMSystemConfirmationMessage,
    ) {
      writer.name("icon")
      ZIMIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  /**
   * Reads persona and attachments from the rewound Preview object; both stay null when absent.
   */
  object OnZIMStandardUserMessage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage> {
    val RESPONSE_NAMES: List<String> = listOf("persona", "attachments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage {
      var _persona: ZIMPersona? = null
      var _attachments: List<ZimConversationFragment.Attachment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _persona = ZIMPersona_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each attachment object is buffered on its own because Attachment.fromJson rewinds it.
          1 -> _attachments = Attachment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage(
        persona = _persona,
        attachments = _attachments
      )
    }

    /**
     * Writes both keys, with null values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.OnZIMStandardUserMessage,
    ) {
      writer.name("persona")
      ZIMPersona_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.persona)
      writer.name("attachments")
      Attachment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.attachments)
    }
  }

  /**
   * Pairs an attachment's concrete __typename with a ZimMessageAttachmentFragment read from the
   * same object.
   */
  object Attachment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field so ZimMessageAttachmentFragment's adapter sees the whole
      // object, not only what follows __typename.
      reader.rewind()
      val _zimMessageAttachmentFragment = ZimMessageAttachmentFragmentImpl_ResponseAdapter.ZimMessageAttachmentFragment.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when the attachment object has no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment(
        __typename = ___typename!!,
        zimMessageAttachmentFragment = _zimMessageAttachmentFragment
      )
    }

    /**
     * Writes __typename and then the attachment fragment's fields, without opening an object of
     * its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Attachment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZimMessageAttachmentFragmentImpl_ResponseAdapter.ZimMessageAttachmentFragment.toJson(writer, customScalarAdapters, value.zimMessageAttachmentFragment)
    }
  }

  /**
   * Pairs a participant's concrete __typename with a ZimParticipantFragment read from the same
   * object.
   */
  object Participant : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds for the same reason as Attachment: ZimParticipantFragment's adapter must start at
      // the object's first field.
      reader.rewind()
      val _zimParticipantFragment = ZimParticipantFragmentImpl_ResponseAdapter.ZimParticipantFragment.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when the participant object has no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant(
        __typename = ___typename!!,
        zimParticipantFragment = _zimParticipantFragment
      )
    }

    /**
     * Writes __typename and then ZimParticipantFragment's fields into the element object that the
     * list adapter opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Participant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZimParticipantFragmentImpl_ResponseAdapter.ZimParticipantFragment.toJson(writer, customScalarAdapters, value.zimParticipantFragment)
    }
  }

  /**
   * Reads the messages object straight through with no rewind, which is why the caller passes it
   * through unbuffered obj().
   */
  object Messages : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "maxMessages", "messageList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages {
      var _cursor: String? = null
      var _maxMessages: Int? = null
      var _messageList: List<ZimConversationFragment.MessageList>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // maxMessages stays null when absent or JSON null; otherwise it is the integer sent in
          // the response.
          1 -> _maxMessages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each list entry is buffered on its own because MessageList.fromJson may rewind it.
          2 -> _messageList = MessageList.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages(
        cursor = _cursor,
        maxMessages = _maxMessages,
        messageList = _messageList
      )
    }

    /**
     * Always writes cursor, maxMessages and messageList, each as JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Messages,
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("maxMessages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxMessages)
      writer.name("messageList")
      MessageList.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.messageList)
    }
  }

  /**
   * Reads __typename, then rewinds and reads at most one fragment, chosen by exact __typename; for
   * any other typename it never rewinds.
   */
  object MessageList : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _zimStandardUserMessageFragment: ZimStandardUserMessageFragment? = null
      // For example, "ZIMStandardUserMessage" passes here and fails the next check, so only
      // _zimStandardUserMessageFragment is set.
      if (___typename == "ZIMStandardUserMessage") {
        // The loop has moved past __typename, so rewind is required before the fragment's adapter
        // reads the entry.
        reader.rewind()
        _zimStandardUserMessageFragment = ZimStandardUserMessageFragmentImpl_ResponseAdapter.ZimStandardUserMessageFragment.fromJson(reader, customScalarAdapters)
      }

      var _zimSystemConfirmationMessageFragment: ZimSystemConfirmationMessageFragment? = null
      // Checked independently of the first branch; an unknown typename such as a future message
      // type leaves both fragments null.
      if (___typename == "ZIMSystemConfirmationMessage") {
        reader.rewind()
        _zimSystemConfirmationMessageFragment = ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter.ZimSystemConfirmationMessageFragment.fromJson(reader, customScalarAdapters)
      }

      // If __typename was absent, neither branch ran, and the !! throws NullPointerException here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList(
        __typename = ___typename!!,
        zimStandardUserMessageFragment = _zimStandardUserMessageFragment,
        zimSystemConfirmationMessageFragment = _zimSystemConfirmationMessageFragment
      )
    }

    /**
     * Writes __typename and then only the non-null fragment's fields; an entry whose fragments are
     * both null writes just __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.MessageList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.zimStandardUserMessageFragment != null) {
        ZimStandardUserMessageFragmentImpl_ResponseAdapter.ZimStandardUserMessageFragment.toJson(writer, customScalarAdapters, value.zimStandardUserMessageFragment)
      }
      if (value.zimSystemConfirmationMessageFragment != null) {
        ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter.ZimSystemConfirmationMessageFragment.toJson(writer, customScalarAdapters, value.zimSystemConfirmationMessageFragment)
      }
    }
  }

  /**
   * Reads a single nullable id without rewinding, so the caller uses unbuffered obj().
   */
  object Header : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent id and a JSON null both leave _id null.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment.Header,
    ) {
      // The id key is always written, as JSON null when unset.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
