/*
 * Selects comparable homes through four levels: homeValuation, comparables, a list of comps, and
 * each comp's property. The HdpMiniCard fragment's fields are spread on Property. The private
 * lists are declared innermost first, so each exists before its parent passes it to
 * selections(...).
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Comp
import com.galvedex.android.webservices.queries.zggraph.type.Comparables
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeValuation
import com.galvedex.android.webservices.queries.zggraph.type.Property

@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public object ComparableHomesModuleFragmentSelections {
  /**
   * __typename is requested as non-null so the reader can match each property against the Property
   * type condition before reading the mini-card fields.
   */
  private val __property: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Property",
          possibleTypes = listOf("Property")
      ).selections(HdpMiniCardFragmentSelections.__root).build()
  )

  private val __comps: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "property",
          type = Property.type
      ).selections(__property).build()
  )

  /**
   * comps is a nullable list, so both an absent list and null entries are accepted.
   */
  private val __comparables: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "comps",
          type = Comp.type.list()
      ).selections(__comps).build()
  )

  private val __homeValuation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "comparables",
          type = Comparables.type
      ).selections(__comparables).build()
  )

  /**
   * The argument is a literal, not a variable, so every use of this fragment sends the same value.
   * Apollo's normalized cache includes arguments in the field's cache key.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "homeValuation",
          type = HomeValuation.type
      ).arguments(listOf(
            CompiledArgument.Builder("xConsumerUsername", "hdp-mobile").build()
          )).selections(__homeValuation).build()
  )
}
