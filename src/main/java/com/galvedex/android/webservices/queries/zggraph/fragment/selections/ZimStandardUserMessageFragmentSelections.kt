/*
 * Describes the standard user message fragment as a selection tree: typename, an optional persona
 * enum, an attachments list, and the shared message fragment's fields applied when the typename is
 * ZIMStandardUserMessage. Attachment elements reuse the attachment fragment's selections, so edits
 * there reach this tree too.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimMessageAttachmentFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimMessageFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZimStandardUserMessageFragmentSelections {
  /**
   * Per-element attachment selections, kept above __root because object properties initialize in
   * declaration order and __root reads this list.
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

  /**
   * The condition on attachments has inverted set to false, so the field is requested only when
   * the includeAttachments variable is true. Both the list and its elements are nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "persona",
      type = EnumType("ZIMPersona", emptyList())
    ).build(),
    CompiledField.Builder(
      name = "attachments",
      type = ObjectType.Builder(name = "ZIMMessageAttachment").build().list()
    ).condition(listOf(CompiledCondition("includeAttachments", false))).selections(__attachment).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMStandardUserMessage",
      possibleTypes = listOf("ZIMStandardUserMessage")
    ).selections(ZimMessageFragmentSelections.__root).build()
  )
}
