/*
 * Selects the optional richMedia object and, inside it, the virtual tour viewer URLs and the imx
 * tour details. Unlike the carousel selections, nothing here is wrapped in notNull, so richMedia,
 * both lists, every list element and every leaf field may come back null, and readers must handle
 * each case. No __typename is selected, so no type-conditioned fragment can be chosen at this
 * level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Imx
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia1
import com.galvedex.android.webservices.queries.zggraph.type.RichMediaVirtualTour

@StabilityInferred(parameters = 0)
object RichMediaFragmentSelections {
  private val __virtualTour = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build()
  )

  private val __imx = listOf(
    CompiledField.Builder(
      name = "revisionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isLmsTour",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasLocalizedPhotos",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both lists use list() without notNull(), meaning [RichMediaVirtualTour] and [Imx]: a missing
   * list and a null entry are each allowed.
   */
  private val __richMedia = listOf(
    CompiledField.Builder(
      name = "virtualTour",
      type = RichMediaVirtualTour.type.list()
    ).selections(__virtualTour).build(),
    CompiledField.Builder(
      name = "imx",
      type = Imx.type.list()
    ).selections(__imx).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "richMedia",
      type = RichMedia1.type
    ).selections(__richMedia).build()
  )
}
