/*
 * Lists the fields a building-info fragment reads: address and location scalars, ids, flags, three
 * small nested objects and three map or street-view URL fields that take arguments. The private
 * lists for regionIds, contactInfo and rentalUnitsSummary sit above __root, the only public entry,
 * so they are initialized before __root refers to them. The URL fields take most of their
 * arguments from the operation variables svFeatureArea, svHeight and svWidth. Those variables must
 * be present in the operation's variables whenever the cache resolves these fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RegionIds
import com.galvedex.android.webservices.queries.zggraph.type.UnitsSummary

/**
 * Each val initializes in declaration order, so a new nested list has to be placed above __root.
 */
@StabilityInferred(parameters = 0)
public object BuildingInfoDataFragmentSelections {
  /**
   * Only the city id is read from regionIds, as an Int.
   */
  private val __regionIds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Three string fields of the contact object. providerListingID is typed as a String here, not as
   * an ID.
   */
  private val __contactInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentFullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contactType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Price and square-footage bounds for the building's rental units. bedOptions is an Int list,
   * while the four min/max bounds are single Ints.
   */
  private val __rentalUnitsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedOptions",
      type = GraphQLInt.type.list()
    ).build(),
    CompiledField.Builder(
      name = "minPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minSqft",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxSqft",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Top-level fields of the fragment. lotId and zpid use the ID scalar, which Apollo maps to a
   * string, while latitude and longitude are Floats. The last three URL fields mix variable
   * arguments with fixed literals ("BUILDING_ADDRESS", "SATELLITE"), and the metadata URL takes no
   * height or width. The normalized cache keys a field by its resolved arguments, so a query with
   * svWidth 640 and another with svWidth 320 store separate URL entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeTypes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bdpUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "regionIds",
      type = RegionIds.type
    ).selections(__regionIds).build(),
    CompiledField.Builder(
      name = "contactInfo",
      type = ContactInfo.type
    ).selections(__contactInfo).build(),
    CompiledField.Builder(
      name = "rentalUnitsSummary",
      type = UnitsSummary.type
    ).selections(__rentalUnitsSummary).build(),
    CompiledField.Builder(
      name = "listingFeatureType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isWaitlisted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isInstantTourEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLandlordLiaisonProgram",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isSavedByCurrentSignedInUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "buildingNativeAppsUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "marketingTreatments",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isStudentHousing",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "googleStreetViewImageSignedUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("featureArea", CompiledVariable("svFeatureArea")).build(),
      CompiledArgument.Builder("height", CompiledVariable("svHeight")).build(),
      CompiledArgument.Builder("locationType", "BUILDING_ADDRESS").build(),
      CompiledArgument.Builder("width", CompiledVariable("svWidth")).build())
    ).build(),
    CompiledField.Builder(
      name = "googleStreetViewMetadataSignedUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("featureArea", CompiledVariable("svFeatureArea")).build(),
      CompiledArgument.Builder("locationType", "BUILDING_ADDRESS").build())
    ).build(),
    CompiledField.Builder(
      name = "googleStaticMapSignedUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("featureArea", CompiledVariable("svFeatureArea")).build(),
      CompiledArgument.Builder("height", CompiledVariable("svHeight")).build(),
      CompiledArgument.Builder("type", "SATELLITE").build(),
      CompiledArgument.Builder("width", CompiledVariable("svWidth")).build())
    ).build()
  )
}
