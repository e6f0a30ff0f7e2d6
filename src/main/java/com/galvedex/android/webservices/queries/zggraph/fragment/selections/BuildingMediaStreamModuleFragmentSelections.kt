/*
 * Describes the media and location fields of a building for the Apollo runtime. Photos are taken
 * at two sizes, several map and street-view URLs are built from operation variables and fixed enum
 * arguments, and the address and coordinates come along with them. Virtual-tour data is selected
 * too: third-party tours through a shared fragment, a VR model for bestMatchedUnit, and a list of
 * amenity VR models. The private lists hold the sub-selections and are declared before __root,
 * because object properties initialize in order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuildingVRModel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyVirtualTour1
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

public object BuildingMediaStreamModuleFragmentSelections {
  /**
   * These are the sub-fields for the small-size photo list aliased photoUrls: a nullable url and
   * an ImageSubjectType.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subjectType",
      type = ImageSubjectType.type
    ).build()
  )

  /**
   * These hold the same two sub-fields as __photos and serve the XXL photo list aliased
   * photoUrlsHighRes. Changing one list does not change the other.
   */
  private val __photos1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subjectType",
      type = ImageSubjectType.type
    ).build()
  )

  /**
   * Each tour item carries a non-null __typename. The fragment's selections, from
   * BuildingThirdPartyVirtualTourFragmentSelections.__root, apply only when that typename is
   * thirdPartyVirtualTour.
   */
  private val __thirdPartyVirtualTours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "thirdPartyVirtualTour",
      possibleTypes = listOf("thirdPartyVirtualTour")
    ).selections(BuildingThirdPartyVirtualTourFragmentSelections.__root)
    .build()
  )

  /**
   * This is the innermost selection for bestMatchedUnit.unitVRModel; only viewerUrl is read.
   */
  private val __unitVRModel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * bestMatchedUnit is a single nullable UnitV2 object, not a list. From it only the nullable
   * unitVRModel object and its viewerUrl are selected.
   */
  private val __bestMatchedUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unitVRModel",
      type = BuildingVRModel.type
    ).selections(__unitVRModel)
    .build()
  )

  /**
   * Each item of the amenitiesVRModels list yields only its viewerUrl. The list and its items are
   * both nullable.
   */
  private val __amenitiesVRModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewerUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The photos field appears twice, with size S and size XXL, and googleStaticMapSignedUrl appears
   * twice, with type SATELLITE and TERRAIN. Each repeat needs a distinct alias, because GraphQL
   * does not allow one response name to carry different arguments. svFeatureArea, svHeight and
   * svWidth are CompiledVariable references, so the operation supplies their values at request
   * time. BUILDING_ADDRESS, SATELLITE and TERRAIN are literal arguments. The street-view metadata
   * URL takes only featureArea and locationType, with no size. Removing or renaming an alias
   * changes the key under which that data appears in the response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.list()
    ).alias("photoUrls")
    .arguments(listOf(
      CompiledArgument.Builder("size", "S")
      .build()
    )).selections(__photos)
    .build(),
    CompiledField.Builder(
      name = "photos",
      type = Photo.type.list()
    ).alias("photoUrlsHighRes")
    .arguments(listOf(
      CompiledArgument.Builder("size", "XXL")
      .build()
    )).selections(__photos1)
    .build(),
    CompiledField.Builder(
      name = "googleStreetViewImageSignedUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("featureArea", CompiledVariable("svFeatureArea"))
      .build(),
      CompiledArgument.Builder("height", CompiledVariable("svHeight"))
      .build(),
      CompiledArgument.Builder("locationType", "BUILDING_ADDRESS")
      .build(),
      CompiledArgument.Builder("width", CompiledVariable("svWidth"))
      .build()
    )).build(),
    CompiledField.Builder(
      name = "googleStreetViewMetadataSignedUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("featureArea", CompiledVariable("svFeatureArea"))
      .build(),
      CompiledArgument.Builder("locationType", "BUILDING_ADDRESS")
      .build()
    )).build(),
    CompiledField.Builder(
      name = "googleStaticMapSignedUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("featureArea", CompiledVariable("svFeatureArea"))
      .build(),
      CompiledArgument.Builder("height", CompiledVariable("svHeight"))
      .build(),
      CompiledArgument.Builder("type", "SATELLITE")
      .build(),
      CompiledArgument.Builder("width", CompiledVariable("svWidth"))
      .build()
    )).build(),
    CompiledField.Builder(
      name = "googleStaticMapSignedUrl",
      type = GraphQLString.type
    ).alias("googleStaticMapTerrainSingedUrl")
    .arguments(listOf(
      CompiledArgument.Builder("featureArea", CompiledVariable("svFeatureArea"))
      .build(),
      CompiledArgument.Builder("height", CompiledVariable("svHeight"))
      .build(),
      CompiledArgument.Builder("type", "TERRAIN")
      .build(),
      CompiledArgument.Builder("width", CompiledVariable("svWidth"))
      .build()
    )).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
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
      name = "thirdPartyVirtualTours",
      type = ThirdPartyVirtualTour1.type.list()
    ).selections(__thirdPartyVirtualTours)
    .build(),
    CompiledField.Builder(
      name = "bestMatchedUnit",
      type = UnitV2.type
    ).selections(__bestMatchedUnit)
    .build(),
    CompiledField.Builder(
      name = "amenitiesVRModels",
      type = BuildingVRModel.type.list()
    ).selections(__amenitiesVRModels)
    .build()
  )
}
