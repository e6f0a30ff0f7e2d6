/*
 * Describes the selection tree for one conversation: ids and dates, a header id, a page of
 * messages, the participant list and a preview message. Messages are fetched through field
 * arguments bound to the operation variables cursor and messageLimit. Two branches also depend on
 * variables: attachments need includeAttachments, and rich objects under the preview need
 * includeRichObjects through ZimMessageFragmentSelections. Type conditions on __typename route
 * each message or participant to the list for its concrete type. The private lists are declared
 * leaf-first because the lists above them embed them during initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimMessageAttachmentFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimMessageFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimParticipantFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimStandardUserMessageFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimSystemConfirmationMessageFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZimConversationFragmentSelections {
  /**
   * The header contributes only its nullable id.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each entry in messageList is routed by __typename. ZIMStandardUserMessage and
   * ZIMSystemConfirmationMessage each get their own fragment, and any other typename keeps only
   * __typename.
   */
  private val __messageList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMStandardUserMessage",
      possibleTypes = listOf("ZIMStandardUserMessage")
    ).selections(ZimStandardUserMessageFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMSystemConfirmationMessage",
      possibleTypes = listOf("ZIMSystemConfirmationMessage")
    ).selections(ZimSystemConfirmationMessageFragmentSelections.__root).build()
  )

  /**
   * cursor and maxMessages come back with the page; the values sent to the server are set by the
   * arguments on the messages field in __root. messageList is a nullable list whose elements use
   * __messageList.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maxMessages",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "messageList",
      type = ObjectType.Builder(name = "ZIMMessage").build().list()
    ).selections(__messageList).build()
  )

  /**
   * Each participant in the list gets ZimParticipantFragmentSelections when its typename is
   * ZIMParticipant.
   */
  private val __participant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMParticipant",
      possibleTypes = listOf("ZIMParticipant")
    ).selections(ZimParticipantFragmentSelections.__root).build()
  )

  /**
   * Used only under the conditional attachments field, so none of it is read when that field is
   * excluded.
   */
  private val __attachment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMMessageAttachment",
      possibleTypes = listOf("ZIMMessageAttachment")
    ).selections(ZimMessageAttachmentFragmentSelections.__root).build()
  )

  private val __onZIMStandardUserMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "persona",
      type = EnumType("ZIMPersona", emptyList())
    ).build(),
    CompiledField.Builder(
      name = "attachments",
      type = ObjectType.Builder(name = "ZIMMessageAttachment").build().list()
    ).condition(listOf(CompiledCondition("includeAttachments", false))).selections(__attachment).build()
  )

  /**
   * For a system confirmation preview, only the icon enum is added.
   */
  private val __onZIMSystemConfirmationMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "icon",
      type = EnumType("ZIMIconType", emptyList())
    ).build()
  )

  /**
   * The preview lists three type-conditioned fragments after __typename. For example, a preview
   * typed ZIMSystemConfirmationMessage takes the third branch and adds icon, while one typed
   * ZIMStandardUserMessage takes the second and adds persona and, if included, attachments.
   */
  private val __preview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMMessage",
      possibleTypes = listOf("ZIMMessage")
    ).selections(ZimMessageFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMStandardUserMessage",
      possibleTypes = listOf("ZIMStandardUserMessage")
    ).selections(__onZIMStandardUserMessage).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMSystemConfirmationMessage",
      possibleTypes = listOf("ZIMSystemConfirmationMessage")
    ).selections(__onZIMSystemConfirmationMessage).build()
  )

  /**
   * messages takes two arguments, each read from the operation variable of the same name, so any
   * operation using this fragment has to define cursor and messageLimit. participants is a list,
   * and conversationId is the only non-null field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = ObjectType.Builder(name = "ZIMConversationHeader").build()
    ).selections(__header).build(),
    CompiledField.Builder(
      name = "messages",
      type = ObjectType.Builder(name = "ZIMMessages").build()
    ).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("messageLimit", CompiledVariable("messageLimit")).build())).selections(__messages).build(),
    CompiledField.Builder(
      name = "participants",
      type = ObjectType.Builder(name = "ZIMParticipant").build().list()
    ).selections(__participant).build(),
    CompiledField.Builder(
      name = "preview",
      type = ObjectType.Builder(name = "ZIMMessage").build()
    ).selections(__preview).build(),
    CompiledField.Builder(
      name = "updateDate",
      type = GraphQLString.type
    ).build()
  )
}
