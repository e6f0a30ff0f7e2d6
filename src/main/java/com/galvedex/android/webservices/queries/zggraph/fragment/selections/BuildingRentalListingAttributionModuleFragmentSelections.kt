/*
 * Declares the field tree that the Apollo runtime walks for the building rental-listing
 * attribution fragment. It is made of a public __root list plus one private list for each
 * object-typed field. Data flows from the root into the nested lists through selections(...).
 * Object properties initialize in declaration order, so each nested list is built before __root
 * refers to it. The root also spreads the office-hours fragment's root on Building, so reading
 * this object initializes that one too.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HCBuildingLink
import com.galvedex.android.webservices.queries.zggraph.type.HousingConnector
import com.galvedex.android.webservices.queries.zggraph.type.RentalListingOwnerContactType

@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public object BuildingRentalListingAttributionModuleFragmentSelections {
  /**
   * Seven scalar leaves are requested on the owner contact. All are nullable, so a missing value
   * reads as null without making the whole contact object fail.
   */
  private val __rentalListingOwnerContact: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "businessName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "photoUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "phoneNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "ratingAverage",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "reviewsUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "reviewsReceivedCount",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Only the isTrusted flag is read from contactInfo, and it may be null.
   */
  private val __contactInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isTrusted",
          type = GraphQLBoolean.type
      ).build()
  )

  private val __hcLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type
      ).build()
  )

  /**
   * This gives two levels of nesting: housingConnector holds hcLink, which holds only text.
   * __hcLink must be initialized before this list can pass it to selections(...).
   */
  private val __housingConnector: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "hcLink",
          type = HCBuildingLink.type
      ).selections(__hcLink).build()
  )

  /**
   * __typename is the only non-null field here. The reader compares it with the possibleTypes of
   * the Building fragment at the end of this list to decide whether the spread office-hours fields
   * apply.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "rentalListingOwnerContact",
          type = RentalListingOwnerContactType.type
      ).selections(__rentalListingOwnerContact).build(),
      CompiledField.Builder(
          name = "isLandlordLiaisonProgram",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "contactInfo",
          type = ContactInfo.type
      ).selections(__contactInfo).build(),
      CompiledField.Builder(
          name = "housingConnector",
          type = HousingConnector.type
      ).selections(__housingConnector).build(),
      CompiledField.Builder(
          name = "buildingName",
          type = GraphQLString.type
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Building",
          possibleTypes = listOf("Building")
      ).selections(BuildingOfficeHoursModuleFragmentSelections.__root).build()
  )
}
