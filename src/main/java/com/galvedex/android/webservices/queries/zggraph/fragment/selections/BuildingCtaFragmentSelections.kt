/*
 * Gives the Apollo compiled selection tree for a building call-to-action fragment. It reads
 * waitlist, instant-tour and landlord-liaison flags, three contact strings, and the fields of
 * BuildingInstantTourFragmentSelections, which are spread in when the object is a Building.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

internal
@StabilityInferred(parameters = 0)
object BuildingCtaFragmentSelections {
  /**
   * These are the three nullable strings read from the contact record; the list is declared first
   * so __root can pass it to selections.
   */
  private val __contactInfo = listOf(
    CompiledField.Builder(
      name = "contactType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalApplicationsAcceptedType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is non-null here because the Building fragment spread is matched against it through
   * possibleTypes; the list keeps the fragment's own field order, with the spread between the
   * flags and contactInfo.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isWaitlisted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isInstantTourEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf(
        "Building"
      )
    ).selections(BuildingInstantTourFragmentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "contactInfo",
      type = ContactInfo.type
    ).selections(__contactInfo)
    .build(),
    CompiledField.Builder(
      name = "isLandlordLiaisonProgram",
      type = GraphQLBoolean.type
    ).build()
  )
}
