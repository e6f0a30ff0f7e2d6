/*
 * Builds the compiled selections of a query that looks up one property by the zpid variable and,
 * inside it, a tour view with a fixed id. Data flows from the query's variables into arguments:
 * zpid picks the property, while hasAgent, requestedTourTimes and bookingType are placed into the
 * tourView input map. Each object level asks for __typename before its fragment so the response
 * can be matched to the fragment's type condition.
 */
package com.callano.android.touring.network.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.callano.android.touring.network.zggraph.fragment.selections.TmpDataFragmentSelections
import com.callano.android.touring.network.zggraph.fragment.selections.TmpPropertyInfoFragmentSelections
import com.callano.android.touring.network.zggraph.type.GraphQLString
import com.callano.android.touring.network.zggraph.type.Property
import com.callano.android.touring.network.zggraph.type.TourView

object TmpConfirmationDataV0QuerySelections {
  /**
   * Selections under tourView, reusing the TmpDataFragmentSelections fields.
   */
  private val tourView: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TourView", 
          possibleTypes = listOf("TourView")
      ).selections(
          selections = TmpDataFragmentSelections.root
      ).build()
  )

  /**
   * The input argument is a map keyed by the same string as id, holding the three variables;
   * CompiledVariable keeps them as names that are filled from the operation's variables at
   * execution.
   */
  private val property: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Property", 
          possibleTypes = listOf("Property")
      ).selections(
          selections = TmpPropertyInfoFragmentSelections.root
      ).build(),
      CompiledField.Builder(
          name = "tourView", 
          type = TourView.type
      ).arguments(
          arguments = listOf(
              CompiledArgument(
                  name = "id", 
                  value = "EMBEDDED_TOUR_REQUEST_CONFIRMATION_V0"
              ),
              CompiledArgument(
                  name = "input", 
                  value = mapOf<String, Any>(
                    "EMBEDDED_TOUR_REQUEST_CONFIRMATION_V0" to mapOf<String, Any>(
                      "hasAgent" to CompiledVariable("hasAgent"),
                      "requestedTourTimes" to CompiledVariable("requestedTourTimes"),
                      "bookingType" to CompiledVariable("bookingType")
                    )
                  )
              )
          )
      ).selections(
          selections = tourView
      ).build()
  )

  /**
   * Declared last because it references property, which references tourView; object properties
   * initialize top to bottom.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "property", 
          type = Property.type
      ).arguments(
          arguments = listOf(
              CompiledArgument(
                  name = "zpid", 
                  value = CompiledVariable("zpid")
              )
          )
      ).selections(
          selections = property
      ).build()
  )
}
