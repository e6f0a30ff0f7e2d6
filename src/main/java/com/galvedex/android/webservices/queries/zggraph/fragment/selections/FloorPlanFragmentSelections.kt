/*
 * Compiled selection tree for a floor-plan fragment with three levels. richMedia, a RichMedia1
 * object, holds floorPlan, a list of RichMediaFloorPlan objects, and each element is read with two
 * string fields, viewerUrl and heroImageUrl. The lists are declared innermost first because each
 * is passed into the one above during initialisation. Nothing is marked notNull(), so the list,
 * its elements and both URLs may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia1
import com.galvedex.android.webservices.queries.zggraph.type.RichMediaFloorPlan

object FloorPlanFragmentSelections {
  private val __floorPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "heroImageUrl",
      type = GraphQLString.type
    )
    .build()
  )

  private val __richMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorPlan",
      type = RichMediaFloorPlan.type.list()
    ).selections(__floorPlan)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "richMedia",
      type = RichMedia1.type
    ).selections(__richMedia)
    .build()
  )
}
