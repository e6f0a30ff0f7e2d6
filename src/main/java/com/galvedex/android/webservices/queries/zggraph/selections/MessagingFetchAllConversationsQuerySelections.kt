/*
 * Describes a query that fetches all messaging conversations, where each conversation's fields
 * come from ZimConversationFragmentSelections applied through a fragment on ZIMConversation.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimConversationFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMConversation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMGetAllConversationsResponse

@StabilityInferred(parameters = 0)
public object MessagingFetchAllConversationsQuerySelections {
  /**
   * __typename lets the reader confirm each item is a ZIMConversation before the fragment's fields
   * are read.
   */
  private val __conversations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMConversation",
      possibleTypes = listOf("ZIMConversation")
    )
    .selections(ZimConversationFragmentSelections.__root)
    .build()
  )

  /**
   * conversations is declared as a non-null list of non-null items, so neither the list nor any
   * entry may be null in a valid response, unlike the nullable zimGetAllConversations field that
   * holds it.
   */
  private val __zimGetAllConversations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversations",
      type = ZIMConversation.type.notNull().list().notNull()
    )
    .selections(__conversations)
    .build()
  )

  /**
   * Takes no arguments, so every execution shares one cache entry for this field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimGetAllConversations",
      type = ZIMGetAllConversationsResponse.type
    )
    .selections(__zimGetAllConversations)
    .build()
  )
}
