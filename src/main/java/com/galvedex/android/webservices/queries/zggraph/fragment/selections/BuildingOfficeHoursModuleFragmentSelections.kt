/*
 * Describes the office-hours field tree for the Apollo runtime: the nullable amenityDetails object
 * and its hours field. hours is a nullable list of nullable strings.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AmenityDetails
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BuildingOfficeHoursModuleFragmentSelections {
  private val __amenityDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hours",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * This is built after __amenityDetails so that the list already exists when it is passed to
   * selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amenityDetails",
      type = AmenityDetails.type
    ).selections(__amenityDetails)
    .build()
  )
}
