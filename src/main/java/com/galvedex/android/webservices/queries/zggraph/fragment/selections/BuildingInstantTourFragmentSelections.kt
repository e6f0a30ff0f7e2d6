/*
 * Describes a building instant-tour fragment: a single rentalInstantTour object with six scalar
 * fields. The private list is declared before __root so that it exists when __root attaches it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RentalInstantTour

@StabilityInferred(parameters = 0)
public object BuildingInstantTourFragmentSelections {
  /**
   * Tour details read from rentalInstantTour. The start and end times arrive as Strings, not as a
   * date scalar, and durationMinutes is an Int. None of the fields is marked notNull.
   */
  private val __rentalInstantTour: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "durationMinutes",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "schedulingStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Public entry point holding one object field, whose children come from __rentalInstantTour.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalInstantTour",
      type = RentalInstantTour.type
    ).selections(__rentalInstantTour).build()
  )
}
