/*
 * Declares the selection tree for a single building unit. It holds identifier, size, price and
 * availability scalars, plus nested selections for a virtual tour and a photo. The two private
 * lists are initialized before __root, which passes them in through selections(...). Every field
 * is nullable and none takes arguments, so missing values decode as null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Photo
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType
import com.galvedex.android.webservices.queries.zggraph.type.ThirdPartyVirtualTour1

@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public object BuildingUnitFragmentSelections {
  /**
   * Four string fields, the URLs and the label, are read for the unit's tour. approved is not
   * selected here, unlike the stand-alone tour fragment.
   */
  private val __thirdPartyVirtualTour: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "staticUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "externalUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "lightboxUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "label",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Only the photo url is requested, so any other photo field a caller needs must be added here.
   */
  private val __photo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * zpid is typed ID, which Apollo maps to a String by default. beds, price and sqft are Int,
   * while baths is Float, so a value such as 1.5 survives. availableFrom and availableFromDateStr
   * are both plain strings.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "zpid",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "unitNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "beds",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "baths",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "price",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "sqft",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "availableFrom",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "availableFromDateStr",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "thirdPartyVirtualTour",
          type = ThirdPartyVirtualTour1.type
      ).selections(__thirdPartyVirtualTour).build(),
      CompiledField.Builder(
          name = "listingType",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "photo",
          type = Photo.type
      ).selections(__photo).build(),
      CompiledField.Builder(
          name = "isRoomForRent",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "isShowcaseListing",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "studentHousingType",
          type = StudentHousingType.type
      ).build()
  )
}
