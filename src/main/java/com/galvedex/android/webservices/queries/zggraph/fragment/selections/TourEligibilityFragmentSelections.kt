/*
 * Describes a property's tour eligibility, read through one field that takes fixed arguments. The
 * data nests in levels: tourEligibility holds an eligibility flag and propertyTourOptions.
 * propertyTourOptions holds a tourType and a list of tourAvailability entries, each with a date, a
 * status and a list of time strings. Every field is nullable. Each level's list is declared before
 * the list that refers to it, so object initialization finds it already set.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailability
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourOptions
import com.galvedex.android.webservices.queries.zggraph.type.TourEligibility

@StabilityInferred(parameters = 0)
object TourEligibilityFragmentSelections {
  /**
   * times is a nullable list of nullable strings, so both the list and any single entry may be
   * null.
   */
  private val tourAvailability: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "date",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "times",
        type = GraphQLString.type.list()
      ).build()
  )

  /**
   * tourAvailability is a list, so one options object can carry zero or more dated availability
   * entries.
   */
  private val propertyTourOptions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "tourType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "tourAvailability",
        type = PropertyTourAvailability.type.list()
      ).selections(
        selections = tourAvailability
      ).build()
  )

  private val tourEligibility: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "propertyTourOptions",
        type = PropertyTourOptions.type
      ).selections(
        selections = propertyTourOptions
      ).build(),
      CompiledField.Builder(
        name = "isPropertyTourEligible",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The arguments are constants, not variables: every request using this fragment sends platform
   * ANDROID and the three listed tour types. Apollo's normalized cache includes field arguments in
   * the field's key, so changing these values also changes where the result is cached.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "tourEligibility",
        type = TourEligibility.type
      ).arguments(
        arguments = listOf(
            CompiledArgument.Builder("platform", "ANDROID").build(),
            CompiledArgument.Builder("supportedTourTypes",
            listOf("STANDARD", "INSTANT", "INSTANT_BOOK")).build()
        )
      ).selections(
        selections = tourEligibility
      ).build()
  )
}
