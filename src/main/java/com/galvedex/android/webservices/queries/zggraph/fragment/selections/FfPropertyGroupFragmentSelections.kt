/*
 * Describes, as Apollo compiled selections, one fragment that reads a long, flat set of property
 * facts from the resoFacts object. These cover parking and garage capacities, accessibility and
 * level details, patio, pool and spa features, views and waterfront, lot and land, land lease,
 * zoning, equipment and horse-related facts. Every leaf is nullable, and none has arguments or
 * aliases. The private leaf list is built first and then attached as the children of the single
 * root field.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

/**
 * Selection tree for the property (parking, exterior, lot and land) facts group, field for field
 * as FfPropertyGroupFragmentImpl_ResponseAdapter reads it.
 */
object FfPropertyGroupFragmentSelections {
  /**
   * Leaf selections of resoFacts. Capacities such as parkingCapacity and garageParkingCapacity are
   * floats, stories, foundationArea and woodedArea are ints, and flags such as hasGarage,
   * waterViewYN and horseYN are booleans. Fields typed GraphQLString.type.list(), for example
   * parkingFeatures or vegetation, come back as a nullable list whose strings may also be null, so
   * a missing list and an empty one are different results. landLeaseExpirationDate uses Date.type
   * rather than GraphQLString.type. The list must stay above __root, because object properties
   * initialize in declaration order.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingCapacity",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "parkingFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "hasGarage",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasAttachedGarage",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "garageParkingCapacity",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasCarport",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "carportParkingCapacity",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "coveredParkingCapacity",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasOpenParking",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "openParkingCapacity",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "otherParking",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "accessibilityFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "levels",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "stories",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "entryLevel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "entryLocation",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "patioAndPorchFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "exteriorFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "hasPrivatePool",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "poolFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "hasSpa",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "spaFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "fencing",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasView",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "view",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "waterViewYN",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "waterView",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasWaterfrontView",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "waterfrontFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "waterBodyName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "frontageLength",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "frontageType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "parkName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotSize",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotSizeDimensions",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "topography",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "vegetation",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "developmentStatus",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "otherStructures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "foundationArea",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasAdditionalParcels",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "additionalParcelsDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "parcelNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasLandLease",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "landLeaseAmount",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "landLeaseExpirationDate",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "zoning",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zoningDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "specialListingConditions",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "otherEquipment",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "woodedArea",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "horseYN",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "canRaiseHorses",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "horseAmenities",
      type = GraphQLString.type.list()
    )
    .build()
  )

  /**
   * The root field resoFacts takes its type from RESOFacts.type rather than building an ObjectType
   * by name. The field is nullable, so a response without the object yields none of the facts
   * above. Adding a fact means adding one CompiledField to __resoFacts; __root needs no change,
   * since it passes that whole list to selections().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts)
    .build()
  )
}
