/*
 * Lays out for Apollo's runtime the shape of a query that fetches a building, by key and
 * coordinates, plus the current viewer. Most of the building's content comes in through fragments,
 * and each fragment entry reuses the __root list of another selections object, so edits to a
 * fragment's fields flow through here unchanged. Several fragments are gated by boolean operation
 * variables through CompiledCondition, which mirrors GraphQL @include and @skip, so the same tree
 * yields different response shapes depending on the variables. The private lists must stay above
 * __root, because Kotlin initializes object properties in order and __root embeds them.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BdpListingExpirationBannerModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BdpViewerInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingCostsAndFeesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingDescriptionModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingFactsAndFeaturesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingFloorPlanFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingHousingConnectorFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingInsightModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingKeyFeaturesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingLandlordPreferencesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingOfficeHoursModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingRentalListingAttributionModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingSpecialOfferFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingStudentHousingModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Building
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

/**
 * Only __root is public. The two private lists are the sub-selections for its building and viewer
 * fields.
 */
public object BuildingBelowTheFoldQuerySelections {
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
        .selections(BuildingSpecialOfferFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .selections(BuildingStudentHousingModuleFragmentSelections.__root)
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
        .condition(listOf(
          CompiledCondition(
            name = "skipHcToFacts",
            inverted = true
          )
        ))
        .selections(BuildingHousingConnectorFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "skipHcToFacts",
            inverted = true
          )
        ))
        .selections(BdpListingExpirationBannerModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "skipHcToFacts",
            inverted = true
          )
        ))
        .selections(BuildingInsightModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "skipHcToFacts",
            inverted = true
          )
        ))
        .selections(BuildingDescriptionModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "skipHcToFacts",
            inverted = true
          )
        ))
        .selections(BuildingOfficeHoursModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "skipHcToFacts",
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
            name = "skipHcToFacts",
            inverted = true
          )
        ))
        .selections(BuildingLandlordPreferencesModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "skipHcToFacts",
            inverted = true
          )
        ))
        .selections(BuildingKeyFeaturesModuleFragmentSelections.__root)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    )
        .condition(listOf(
          CompiledCondition(
            name = "skipHcToFacts",
            inverted = true
          )
        ))
        .selections(BuildingFactsAndFeaturesModuleFragmentSelections.__root)
        .build()
  )

  /**
   * Viewer info is skipped when isWebviewOnly is true, which leaves only __typename in the viewer
   * object. This makes the operation depend on a third boolean variable besides the two used under
   * building.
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
   * All four building arguments are variables, so the operation must declare buildingKey,
   * latitude, longitude and lotId. Apollo resolves them when it builds the cache key for this
   * field, so requests that differ in any one of them are stored separately. viewer takes no
   * arguments. Both root fields are nullable, since neither type carries notNull().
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
      name = "viewer",
      type = Viewer.type
    )
        .selections(__viewer)
        .build()
  )
}
