/*
 * Builds the selection tree for a costs-and-fees section: non-null costs and fees objects, a
 * non-null selectors object and a nullable disclaimer string. Costs and fees are filled by the
 * CostTotalsFragmentSelections and AllFeesFragmentSelections fragments. Selectors splits into a
 * beds list and a units list, and each entry carries a non-null selector whose fields come from
 * BdpSelectorFragmentSelections. That object in turn pulls in AllFeesFragmentSelections for fee
 * overrides. The private lists reference one another from the innermost out, and Kotlin
 * initializes object properties top to bottom, so their declaration order must be kept.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AllFees
import com.galvedex.android.webservices.queries.zggraph.type.AllSelectors
import com.galvedex.android.webservices.queries.zggraph.type.BedSelector
import com.galvedex.android.webservices.queries.zggraph.type.CostTotals
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Selector
import com.galvedex.android.webservices.queries.zggraph.type.UnitSelector

object BdpCostsAndFeesSelections {
  /**
   * Where a field is answered through a fragment, __typename is requested next to the
   * CompiledFragment; possibleTypes names the single type, CostTotals, for which the fragment
   * fields apply.
   */
  private val __costs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CostTotals",
      possibleTypes = listOf("CostTotals")
    ).selections(
      selections = CostTotalsFragmentSelections.__root
    ).build()
  )

  private val __fees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AllFees",
      possibleTypes = listOf("AllFees")
    ).selections(
      selections = AllFeesFragmentSelections.__root
    ).build()
  )

  private val __selector: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Selector",
      possibleTypes = listOf("Selector")
    ).selections(
      selections = BdpSelectorFragmentSelections.__root
    ).build()
  )

  /**
   * A bed entry has a required integer numBeds; a unit entry, in __units, also needs a required
   * unitZpid ID.
   */
  private val __beds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "numBeds",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selector",
      type = Selector.type.notNull()
    ).selections(
      selections = __selector
    ).build()
  )

  /**
   * Has the same content as __selector but stays a separate list, used for the selector field
   * under units.
   */
  private val __selector1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Selector",
      possibleTypes = listOf("Selector")
    ).selections(
      selections = BdpSelectorFragmentSelections.__root
    ).build()
  )

  private val __units: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "numBeds",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unitZpid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selector",
      type = Selector.type.notNull()
    ).selections(
      selections = __selector1
    ).build()
  )

  /**
   * notNull().list() makes each entry non-null while the list itself may be null, so a missing
   * beds or units list is allowed but a null element inside one is not.
   */
  private val __selectors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = BedSelector.type.notNull().list()
    ).selections(
      selections = __beds
    ).build(),
    CompiledField.Builder(
      name = "units",
      type = UnitSelector.type.notNull().list()
    ).selections(
      selections = __units
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "costs",
      type = CostTotals.type.notNull()
    ).selections(
      selections = __costs
    ).build(),
    CompiledField.Builder(
      name = "fees",
      type = AllFees.type.notNull()
    ).selections(
      selections = __fees
    ).build(),
    CompiledField.Builder(
      name = "selectors",
      type = AllSelectors.type.notNull()
    ).selections(
      selections = __selectors
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build()
  )
}
