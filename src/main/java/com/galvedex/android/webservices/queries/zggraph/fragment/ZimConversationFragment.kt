/*
 * Holds one conversation as decoded by ZimConversationFragmentImpl_ResponseAdapter: only
 * conversationId is required, and every other field may be null. Messages carries a cursor, a
 * maxMessages count and a list whose entries hold the fragment matching their __typename. Preview
 * always holds ZimMessageFragment and adds type-specific fields through its On members.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona


/**
 * One messaging (ZIM) conversation: its header, a page of messages, participants and the preview of its latest message.
 */
data class ZimConversationFragment(
  val conversationId: String,
  val createDate: String?,
  val header: ZimConversationFragment.Header?,
  val messages: ZimConversationFragment.Messages?,
  val participants: List<ZimConversationFragment.Participant>?,
  val preview: ZimConversationFragment.Preview?,
  val updateDate: String?,
) : Fragment.Data {
  /**
   * onZIMStandardUserMessage and onZIMSystemConfirmationMessage are each set only when __typename
   * equals that exact type name, so at most one is non-null.
   */
  data class Preview(
    val __typename: String,
    val zimMessageFragment: ZimMessageFragment,
    val onZIMStandardUserMessage: ZimConversationFragment.OnZIMStandardUserMessage?,
    val onZIMSystemConfirmationMessage: ZimConversationFragment.OnZIMSystemConfirmationMessage?,
  )

  data class OnZIMSystemConfirmationMessage(
    val icon: ZIMIconType?,
  )

  data class OnZIMStandardUserMessage(
    val persona: ZIMPersona?,
    val attachments: List<ZimConversationFragment.Attachment>?,
  )

  data class Attachment(
    val __typename: String,
    val zimMessageAttachmentFragment: ZimMessageAttachmentFragment,
  )

  data class Participant(
    val __typename: String,
    val zimParticipantFragment: ZimParticipantFragment,
  )

  data class Messages(
    val cursor: String?,
    val maxMessages: Int?,
    val messageList: List<ZimConversationFragment.MessageList>?,
  )

  /**
   * At most one of the two fragments is non-null, chosen by exact __typename; any other type
   * leaves both null.
   */
  data class MessageList(
    val __typename: String,
    val zimStandardUserMessageFragment: ZimStandardUserMessageFragment?,
    val zimSystemConfirmationMessageFragment: ZimSystemConfirmationMessageFragment?,
  )

  data class Header(
    val id: String?,
  )
}
