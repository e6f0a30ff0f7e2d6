/*
 * Describes the user participant fragment: three nullable name strings and an optional
 * coreProfileData object, from which only the profile photo URL is read.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZimUserParticipantFragmentSelections {
  /**
   * Selections inside coreProfileData, declared above __root because __root's initializer reads
   * this list.
   */
  private val __coreProfileData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profilePhotoUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * No __typename is selected at this level, and every field is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coreProfileData",
      type = ObjectType.Builder(name = "CoreProfileData").build()
    ).selections(__coreProfileData).build()
  )
}
