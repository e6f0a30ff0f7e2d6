/*
 * Declares the compiled selections for the listing-attribution fragment. It selects several
 * optional nested objects (attribution text, a list of pals entries, metadata flags, RESO facts
 * and a subtype flag). It then spreads ListedByFragmentSelections.__root under a Property type
 * condition. The selections are read through __root, which is initialized after every private list
 * it references. The required __typename field lets the spread be matched against the object's
 * actual type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingMetadata
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype
import com.galvedex.android.webservices.queries.zggraph.type.Pals
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

object HdpListingAttributionFragmentSelections {
  /**
   * All seven fields are nullable strings. The lastChecked and lastUpdated values are selected as
   * text and are not typed as dates here.
   */
  private val attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attributionTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mlsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mlsName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mlsDisclaimer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastChecked",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This set is applied to each element of the pals list, so every entry selects the same two
   * fields.
   */
  private val pals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "palsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A single nullable boolean; when it is null, the response does not say where the disclaimer
   * goes.
   */
  private val listingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mustDisplayDisclaimerBelowAttribution",
      type = GraphQLBoolean.type
    ).build()
  )

  private val resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listAOR",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "offerReviewDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Attached below to the field "listing_sub_type". The property name differs from the schema
   * field name, and only the name string in the builder is used for the response.
   */
  private val listingSubType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_FSBO",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Starts with the non-null __typename. Without it, the Property spread at the end could not be
   * matched to the returned object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(attributionInfo).build(),
    CompiledField.Builder(
      name = "pals",
      type = Pals.type.list()
    ).selections(pals).build(),
    CompiledField.Builder(
      name = "listingMetadata",
      type = ListingMetadata.type
    ).selections(listingMetadata).build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(resoFacts).build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype.type
    ).selections(listingSubType).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ListedByFragmentSelections.__root).build()
  )
}
