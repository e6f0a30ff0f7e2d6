/*
 * Lists five nullable scalar fields that are read for a third-party virtual tour object. There are
 * no nested objects, type conditions or arguments, so the tree is a single flat level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public object BuildingThirdPartyVirtualTourFragmentSelections {
  /**
   * Unlike the tour selection inside BuildingUnitFragmentSelections, this one also requests
   * approved.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "approved",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "staticUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "lightboxUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "externalUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "label",
          type = GraphQLString.type
      ).build()
  )
}
