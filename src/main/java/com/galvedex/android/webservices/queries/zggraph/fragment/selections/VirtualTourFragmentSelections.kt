/*
 * Describes a property's virtual tour data: a flag, a direct tour URL, and a richMedia object
 * holding a list of virtualTour entries, each with a viewer URL and a flag. The selections nest
 * bottom-up, from virtualTour into richMedia into __root, and all fields are nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia1
import com.galvedex.android.webservices.queries.zggraph.type.RichMediaVirtualTour

@StabilityInferred(parameters = 0)
object VirtualTourFragmentSelections {
  private val virtualTour: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "viewerUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "isLmsTour",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * virtualTour is a list, so one richMedia object may carry zero or more tours, each read with
   * the two fields above.
   */
  private val richMedia: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "virtualTour",
        type = RichMediaVirtualTour.type.list()
      ).selections(
        selections = virtualTour
      ).build()
  )

  /**
   * virtualTourUrl and the viewerUrl inside richMedia are separate fields. Nothing in this
   * selection ties one to the other.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "hasApprovedThirdPartyVirtualTourUrl",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "virtualTourUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "richMedia",
        type = RichMedia1.type
      ).selections(
        selections = richMedia
      ).build()
  )
}
