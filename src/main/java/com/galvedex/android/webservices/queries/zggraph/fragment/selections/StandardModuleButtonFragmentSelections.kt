/*
 * Selection tree for a HubStandardButton, with an optional icon, a required style and text, and a
 * required navAction object. The navAction fields come from NavigationActionFragmentSelections.
 * The navAction type and __navAction are built before __root because __root embeds both.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZhlMacStepStatus

/**
 * Selections of `fragment StandardModuleButtonFragment on HubStandardButton { buttonIcon buttonType navAction { __typename ...NavigationActionFragment } text }`.
 */
object StandardModuleButtonFragmentSelections {
  /**
   * Built once and reused, wrapped in notNull(), as the navAction field type in __root.
   */
  private val navActionType: ObjectType = ObjectType.Builder(name = "HubNavAction").build()

  /**
   * Sub-selection for navAction: __typename plus a fragment that applies when the typename is
   * HubNavAction.
   */
  private val __navAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "HubNavAction", possibleTypes = listOf("HubNavAction")).selections(NavigationActionFragmentSelections.__root).build()
  )

  /**
   * Only buttonIcon is nullable; the other three fields are wrapped in notNull().
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "buttonIcon", type = HubIconType.type).build(),
      CompiledField.Builder(name = "buttonType", type = HubButtonStyle.type.notNull()).build(),
      CompiledField.Builder(name = "navAction", type = navActionType.notNull()).selections(__navAction).build(),
      CompiledField.Builder(name = "text", type = GraphQLString.type.notNull()).build()
  )
}
