/*
 * Describes one GraphQL read operation for an Apollo client that loads every conversation of the
 * current user, with each conversation's messages, participants and preview. The constructor holds
 * the four variables, serializeVariables hands them to the variables adapter, and adapter() parses
 * the reply into the nested Data, ZimGetAllConversations and Conversation classes. The companion
 * object supplies the document text, the name and the id. rootField ties the root selections to
 * the schema Query type. cursor and messageLimit feed the messages field of each conversation, and
 * the two flags switch the rich object and attachment selections on or off.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchAllConversationsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingFetchAllConversationsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimConversationFragment
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingFetchAllConversationsQuerySelections

/**
 * Fetch all conversations
 */
public class MessagingFetchAllConversationsQuery(
  public val cursor: Optional<String?> = Optional.Absent,
  public val messageLimit: Optional<Int?> = Optional.Absent,
  public val includeRichObjects: Boolean,
  public val includeAttachments: Boolean,
) : Query<MessagingFetchAllConversationsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The adapter reads the values off this instance, so the four constructor values are the only
   * inputs the request carries.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessagingFetchAllConversationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = MessagingFetchAllConversationsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema Query type, and its selections come from the
   * generated selection set, so it mirrors the document's top-level fields.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(MessagingFetchAllConversationsQuerySelections.__root).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessagingFetchAllConversationsQuery) return false

    // Optional.Absent and Optional.Present(null) are different values, so a query that leaves the
    // cursor out is not equal to one with an explicit null cursor, even though the document's
    // default for cursor is null.
    if (cursor != other.cursor) return false
    if (messageLimit != other.messageLimit) return false
    if (includeRichObjects != other.includeRichObjects) return false
    if (includeAttachments != other.includeAttachments) return false

    return true
  }

  /**
   * Uses the 31-multiplier hash over the same four fields that equals compares, which keeps
   * hashing consistent with equality. For example, if cursor and messageLimit hashed to 0,
   * includeRichObjects true (1231) and includeAttachments false (1237) give 31*1231+1237 = 39398.
   */
  public override fun hashCode(): Int {
    var result = cursor.hashCode()
    result = 31 * result + messageLimit.hashCode()
    result = 31 * result + includeRichObjects.hashCode()
    result = 31 * result + includeAttachments.hashCode()
    return result
  }

  public override fun toString(): String {
    return "MessagingFetchAllConversationsQuery(cursor=$cursor, messageLimit=$messageLimit, includeRichObjects=$includeRichObjects, includeAttachments=$includeAttachments)"
  }

  /**
   * zimGetAllConversations is nullable, so callers must handle a missing value.
   */
  public data class Data(
    public val zimGetAllConversations: ZimGetAllConversations?,
  ) : Query.Data

  /**
   * This provides a list of all the conversations a user has
   */
  public data class ZimGetAllConversations(
    public val conversations: List<Conversation>,
  )

  /**
   * Each entry keeps its concrete __typename and the full fragment data, which holds the messages,
   * participants and preview that ZimConversationFragment selects.
   */
  public data class Conversation(
    public val __typename: String,
    public val zimConversationFragment: ZimConversationFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e3b6c3a7b30b9f3803f1e24f5b4fd010f4e7e1ac09052393508d63ca5aded612"
    public const val OPERATION_NAME: String = "MessagingFetchAllConversationsQuery"

    /**
     * The text selects richObjects only when includeRichObjects is true and attachments only when
     * includeAttachments is true, both on messages and on the standard-user preview. cursor and
     * messageLimit bound the messages inside each conversation, not the list of conversations.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MessagingFetchAllConversationsQuery(\$cursor: String = null , \$messageLimit: Int = null , \$includeRichObjects: Boolean!, \$includeAttachments: Boolean!) { zimGetAllConversations { conversations { __typename ...ZimConversationFragment } } }  fragment FallbackRichObjectsFragment on RichObject { __typename ... on CardRichObject { type version state { body imageUrl subheading tags { text type } title url } } }  fragment PropertyRichObjectFragment on PropertyRichObject { type version state { zpid } fallback { __typename ...FallbackRichObjectsFragment } }  fragment RichObjectsFragment on RichObject { __typename ...PropertyRichObjectFragment ...FallbackRichObjectsFragment }  fragment ZimMessageFragment on ZIMMessage { __typename conversationId createDate messageId richObjects @include(if: \$includeRichObjects) { __typename ...RichObjectsFragment } senderId text }  fragment ZimMessageAttachmentFragment on ZIMMessageAttachment { attachmentId expirationDate filename mimeType originalUrl originalUrlExpirationDate previewUrl previewUrlExpirationDate }  fragment ZimStandardUserMessageFragment on ZIMStandardUserMessage { __typename ...ZimMessageFragment persona attachments @include(if: \$includeAttachments) { __typename ...ZimMessageAttachmentFragment } }  fragment ZimSystemConfirmationMessageFragment on ZIMSystemConfirmationMessage { __typename ...ZimMessageFragment icon }  fragment ZimUserParticipantFragment on User { displayName firstName lastName coreProfileData { profilePhotoUrl } }  fragment AgentProfileFragment on AgentProfile { ratingAverage ratingCount profileUrl officeCity officeState }  fragment ZimAgentParticipantFragment on PAAgent { name photoUrl email screenName phone businessName profile { __typename ...AgentProfileFragment } }  fragment ZimZillowParticipantFragment on ZillowMessagingUser { systemName: name }  fragment ZimParticipantFragment on ZIMParticipant { id unreadMessageCount persona participantDetails { __typename ...ZimUserParticipantFragment ...ZimAgentParticipantFragment ...ZimZillowParticipantFragment } }  fragment ZimConversationFragment on ZIMConversation { conversationId createDate header { id } messages(cursor: \$cursor, messageLimit: \$messageLimit) { cursor maxMessages messageList { __typename ...ZimStandardUserMessageFragment ...ZimSystemConfirmationMessageFragment } } participants { __typename ...ZimParticipantFragment } preview { __typename ...ZimMessageFragment ... on ZIMStandardUserMessage { persona attachments @include(if: \$includeAttachments) { __typename ...ZimMessageAttachmentFragment } } ... on ZIMSystemConfirmationMessage { icon } } updateDate }"
  }
}
