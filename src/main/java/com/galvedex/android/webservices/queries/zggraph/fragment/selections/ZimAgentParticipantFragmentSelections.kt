/*
 * Selects an agent participant's contact details as six nullable strings plus a nullable profile
 * object. The profile's fields come from AgentProfileFragmentSelections.
 * ZimParticipantFragmentSelections embeds this list under its PAAgent branch. __profile is
 * initialized before __root, which embeds it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AgentProfileFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZimAgentParticipantFragmentSelections {
  /**
   * __typename lets the AgentProfile type condition be matched before the profile fragment's
   * fields are read.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AgentProfile",
      possibleTypes = listOf("AgentProfile")
    ).selections(AgentProfileFragmentSelections.__root).build()
  )

  /**
   * Every field here is nullable, including profile, so a participant may arrive with any subset
   * of these values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "screenName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "businessName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = ObjectType.Builder(name = "AgentProfile").build()
    ).selections(__profile).build()
  )
}
