/*
 * Describes the compiled shape of a query that loads a building, a property, related collections
 * and the viewer in one request, each filled mainly by reusable fragment selections. Most
 * fragments are gated on the isWebviewOnly variable through CompiledCondition entries that act
 * like @skip. A webview-only request therefore gets little beyond type names for the gated
 * objects. Root arguments are mostly CompiledVariable references resolved from the operation's
 * variables, while a few are literals fixed here. The private lists sit above __root because
 * object properties initialize in source order.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BdpNearbyApartmentsModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BdpSimilarApartmentsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BdpViewerInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingAtAGlanceFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingCostsAndFeesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingFloorPlanFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingHubAndSpokeFactsAndFeaturesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingRentalListingAttributionModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingSpecialOfferFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingWhatsSpecialModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCommuterModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.Collections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

/**
 * Only __root is exposed. The four private lists each give one root field's sub-selection.
 */
public object BuildingHubAndSpokeBellowTheFoldQuerySelections {
  /**
   * __typename lets Apollo check the returned type against each fragment's possibleTypes. Costs
   * and fees need isCostsAndFeesEnabled to be true. Floor plan and special offer are always
   * requested. The five remaining fragments, from at-a-glance through nearby apartments, are
   * dropped when isWebviewOnly is true. For example, with isWebviewOnly = true and
   * isCostsAndFeesEnabled = true, building keeps __typename, costs and fees, floor plan and
   * special offer.
   */
  private val __building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isCostsAndFeesEnabled",
            inverted = false
          )
        ))
        .selections(BuildingCostsAndFeesFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .selections(BuildingFloorPlanFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .selections(BuildingSpecialOfferFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(BuildingAtAGlanceFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(BuildingHubAndSpokeFactsAndFeaturesFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(BuildingWhatsSpecialModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(BuildingRentalListingAttributionModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(BdpNearbyApartmentsModuleFragmentSelections.__root)
        .build()
  )

  /**
   * The commuter and neighborhood fragments carry the same isWebviewOnly skip. A webview-only
   * request therefore gets only __typename for property.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(HdpCommuterModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(HdpNeighborhoodFragmentSelections.__root)
        .build()
  )

  /**
   * Similar apartments is the only fragment under collections and is likewise skipped when
   * isWebviewOnly is true.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Collections",
      possibleTypes = listOf("Collections")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(BdpSimilarApartmentsFragmentSelections.__root)
        .build()
  )

  /**
   * Viewer info follows the same isWebviewOnly skip, so viewer reduces to __typename in
   * webview-only requests.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Viewer",
      possibleTypes = listOf("Viewer")
    )
        .condition(listOf(
          CompiledCondition(
            name = "isWebviewOnly",
            inverted = true
          )
        ))
        .selections(BdpViewerInfoFragmentSelections.__root)
        .build()
  )

  /**
   * building takes four variables, and all must be declared by the operation. property's zpid
   * argument reads the variable spelled zpId, so the operation variable must use that exact name.
   * collections receives an input object built from lotId, latitude and longitude, the same
   * variables building uses, plus two literal arguments. Because nested variables are resolved
   * into that argument map, the collections cache key changes whenever any of those three change.
   * The contentTypes list holds a single literal value, so only that content type is requested.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "building",
      type = Building.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "buildingKey",
            value = CompiledVariable("buildingKey")
          ).build(),
          CompiledArgument.Builder(
            name = "latitude",
            value = CompiledVariable("latitude")
          ).build(),
          CompiledArgument.Builder(
            name = "longitude",
            value = CompiledVariable("longitude")
          ).build(),
          CompiledArgument.Builder(
            name = "lotId",
            value = CompiledVariable("lotId")
          ).build()
        ))
        .selections(__building)
        .build(),
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "zpid",
            value = CompiledVariable("zpId")
          ).build()
        ))
        .selections(__property)
        .build(),
    CompiledField.Builder(
      name = "collections",
      type = Collections.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "building",
            value = mapOf<String, Any>(
            "lotId" to CompiledVariable("lotId"),
            "latitude" to CompiledVariable("latitude"),
            "longitude" to CompiledVariable("longitude")
          )
          ).build(),
          CompiledArgument.Builder(
            name = "cExperienceId",
            value = "zFRBDP"
          ).build(),
          CompiledArgument.Builder(
            name = "contentTypes",
            value = listOf("FOR_RENT")
          ).build()
        ))
        .selections(__collections)
        .build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
        .selections(__viewer)
        .build()
  )
}
