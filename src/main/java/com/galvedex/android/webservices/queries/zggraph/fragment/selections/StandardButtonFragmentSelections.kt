/*
 * Builds the Apollo selection tree for a ZHLStandardButton: three leaf fields plus a non-null
 * navAction object whose fields come from NavActionFragmentSelections. The private __navAction
 * list has to be initialized before __root, which embeds it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUrlNavExperience

/**
 * Selections of `fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }`.
 */
object StandardButtonFragmentSelections {
  /**
   * __typename is requested next to the fragment so the ZHLNavAction type condition can be
   * matched. The nested fields are whatever NavActionFragmentSelections.__root holds when that
   * object initializes.
   */
  private val __navAction: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ZHLNavAction", possibleTypes = listOf("ZHLNavAction")).selections(NavActionFragmentSelections.__root).build()
  )

  /**
   * text, buttonType and navAction are wrapped in notNull(), so only buttonIcon may come back
   * null; the field order follows the fragment text in the KDoc.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "text", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "buttonType", type = ZHLButtonStyle.type.notNull()).build(),
      CompiledField.Builder(name = "buttonIcon", type = ZHLRatesSource.type).build(),
      CompiledField.Builder(name = "navAction", type = ZHLNavAction.type.notNull()).selections(__navAction).build()
  )
}
