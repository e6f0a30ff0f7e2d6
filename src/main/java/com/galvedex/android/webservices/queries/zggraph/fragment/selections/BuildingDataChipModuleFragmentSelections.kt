/*
 * Assembles the Apollo compiled selection tree for a building data-chip fragment. It reads name,
 * phone and address strings, housing-type flags, timezone and type strings, three small nested
 * objects, and the BuildingInstantTourFragmentSelections spread for Building results. The three
 * private lists hold the child selections for ppcLink, contactInfo and specialOffers, and they are
 * declared before __root, which references them. Every selected field is nullable except
 * __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PPCLink
import com.galvedex.android.webservices.queries.zggraph.type.SpecialOffer

internal
@StabilityInferred(parameters = 0)
object BuildingDataChipModuleFragmentSelections {
  /**
   * mobile and path are the only fields read from the PPC link object, and both may be null.
   */
  private val __ppcLink = listOf(
    CompiledField.Builder(
      name = "mobile",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only the isTrusted flag is read from contact info here, a different selection from the contact
   * strings that BuildingCtaFragmentSelections reads on the same ContactInfo type.
   */
  private val __contactInfo = listOf(
    CompiledField.Builder(
      name = "isTrusted",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Each special offer contributes just its description, so two offers yield a list of two
   * nullable strings.
   */
  private val __specialOffers = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename stays non-null so the trailing Building inline fragment can be matched against
   * possibleTypes; placing the spread last sets only field order, not which fields are read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buildingName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingPhoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ppcLink",
      type = PPCLink.type
    ).selections(__ppcLink)
    .build(),
    CompiledField.Builder(
      name = "contactInfo",
      type = ContactInfo.type
    ).selections(__contactInfo)
    .build(),
    CompiledField.Builder(
      name = "specialOffers",
      type = SpecialOffer.type.list()
    ).selections(__specialOffers)
    .build(),
    CompiledField.Builder(
      name = "isLowIncome",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isSeniorHousing",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isStudentHousing",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "bestGuessTimezone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingType",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf(
        "Building"
      )
    ).selections(BuildingInstantTourFragmentSelections.__root)
    .build()
  )
}
