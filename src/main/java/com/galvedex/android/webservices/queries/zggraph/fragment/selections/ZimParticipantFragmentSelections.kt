/*
 * Selects a conversation participant: a required id, an unread count, a persona enum, and a
 * participantDetails object whose fields depend on its concrete type. Three concrete types each
 * route to their own participant fragment list through type conditions on __typename.
 * __participantDetails is built before __root, which embeds it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimAgentParticipantFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimUserParticipantFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimZillowParticipantFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZimParticipantFragmentSelections {
  /**
   * Example: details whose __typename is PAAgent take the second branch and pick up the agent
   * fields from ZimAgentParticipantFragmentSelections. A typename outside the three listed gets
   * only __typename.
   */
  private val __participantDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(ZimUserParticipantFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PAAgent",
      possibleTypes = listOf("PAAgent")
    ).selections(ZimAgentParticipantFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ZillowMessagingUser",
      possibleTypes = listOf("ZillowMessagingUser")
    ).selections(ZimZillowParticipantFragmentSelections.__root).build()
  )

  /**
   * id is the only field wrapped in notNull(), so it is the one value every participant must
   * carry; unreadMessageCount, persona and participantDetails may each be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unreadMessageCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "persona",
      type = EnumType("ZIMPersona", emptyList())
    ).build(),
    CompiledField.Builder(
      name = "participantDetails",
      type = ObjectType.Builder(name = "ZIMParticipantDetails").build()
    ).selections(__participantDetails).build()
  )
}
