/*
 * Compiled selection tree for an interior-details fragment, three levels deep. __root selects
 * resoFacts, resoFacts selects 36 interior fields, and one of those, rooms, is a list of RESORoom
 * objects, each read through a 12-field child selection. The lists are built innermost first
 * (__rooms, then __resoFacts, then __root) because each is passed into the one above it and Kotlin
 * initialises object properties in source order. No field is wrapped in notNull(), so every value,
 * list and list element may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.RESORoom

/**
 * Holds only read-only lists that are built once, when the object is first accessed.
 */
object FfInteriorGroupFragmentSelections {
  /**
   * Every entry in the rooms list is read with these 12 fields. Measurements such as roomArea,
   * roomLength and roomWidth are strings, not numbers. Their units arrive in separate string
   * fields (roomAreaUnits, roomLengthWidthUnits), so a consumer must parse the values and pair
   * them with their units itself. roomFeatures is the only list among them.
   */
  private val __rooms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rawRoomType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "roomLevel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomArea",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomAreaSource",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomAreaUnits",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomDimensions",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomLength",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomWidth",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomLengthWidthUnits",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "roomLengthWidthSource",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Number types differ here. bathroomsFloat is the only GraphQLFloat, so it can carry a
   * fractional total such as 2.5, while bedrooms, the bathroom breakdown counts and fireplaces are
   * GraphQLInt. Areas (buildingArea, livingArea, aboveGradeFinishedArea, belowGradeFinishedArea)
   * are GraphQLString. Several facts come as a boolean plus a detail field (hasHeating/heating,
   * hasCooling/cooling, basementYN/basement, hasFireplace/fireplaces); both halves are separate
   * nullable fields, so either one may be null on its own. rooms is the only field with its own
   * child selection.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsFloat",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsFull",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsThreeQuarter",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsHalf",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsOneQuarter",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomsPartial",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "mainLevelBathrooms",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "mainLevelBedrooms",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "rooms",
      type = RESORoom.type.list()
    ).selections(__rooms)
    .build(),
    CompiledField.Builder(
      name = "hasHeating",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "heating",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "hasCooling",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "cooling",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "appliances",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "laundryFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "interiorFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "flooring",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "doorFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "windowFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "basementYN",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "basement",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "attic",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasFireplace",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "fireplaces",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "fireplaceFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "furnished",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "commonWalls",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "buildingArea",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "buildingAreaSource",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "livingArea",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "livingAreaRange",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "livingAreaRangeUnits",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "aboveGradeFinishedArea",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "belowGradeFinishedArea",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "virtualTour",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Only public member. Attaching __resoFacts here is the sole path by which rooms and its 12
   * child fields enter the tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts)
    .build()
  )
}
