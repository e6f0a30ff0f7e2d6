/*
 * Describes the system confirmation message fragment: its typename, an optional icon enum, and the
 * shared message fragment's fields applied when the typename is ZIMSystemConfirmationMessage.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimMessageFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZimSystemConfirmationMessageFragmentSelections {
  /**
   * The ZIMIconType enum is built with an empty value list, and icon has no notNull(), so a
   * response may omit it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = EnumType("ZIMIconType", emptyList())
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMSystemConfirmationMessage",
      possibleTypes = listOf("ZIMSystemConfirmationMessage")
    ).selections(ZimMessageFragmentSelections.__root).build()
  )
}
