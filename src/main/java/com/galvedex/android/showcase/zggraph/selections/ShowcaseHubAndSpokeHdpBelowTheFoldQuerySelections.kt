/*
 * Lists the selections for a query with four top-level fields: property and ncCommunity are always
 * requested, while vaLoanStatus and zgProperty are each gated by a boolean variable. Each private
 * list is the sub-selection of one field. Most add __typename plus fragment spreads whose fields
 * come from other __root lists, so much of the response shape lives in those fragment objects. The
 * variables zpid, ssid, lotId, cExperienceId and contentTypes are referenced by name through
 * CompiledVariable and resolved from the query's variables. Lists are declared inner-first because
 * object properties initialise in declaration order.
 */
package com.galvedex.android.showcase.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.hdp.climatedata.zggraph.fragment.selections.ClimateDataFragmentSelections
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.selections.PnchdpCommunityInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCollectionsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCommuterModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpDescriptionHubFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFactsAndFeaturesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFinanceModulesPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpListingAttributionFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpMarketValueFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNearbyHomesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpOpenHouseModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpPriceAndTaxHistoryHubModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ListingSubTypeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.NearbySchoolsCommunityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PersonalizedPaymentFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Collections
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.ZGProperty

/**
 * Only __root is public; the private lists are reachable solely through it.
 */
object ShowcaseHubAndSpokeHdpBelowTheFoldQuerySelections {
  /**
   * __typename is selected with the Collections fragment so the response's concrete type can be
   * checked against the typeCondition before the fragment's fields are read.
   */
  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Collections",
      possibleTypes = listOf("Collections")
    )
    .selections(HdpCollectionsFragmentSelections.__root)
    .build()
  )

  /**
   * Twelve Property fragments are spread side by side, all with the same typeCondition, so their
   * field sets are merged onto one Property object rather than chosen between. Fields repeated
   * across fragments must therefore agree in arguments. collections passes its two variables
   * straight through under the same names. country is a plain scalar with no sub-selection.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpCommuterModuleFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpDescriptionHubFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpFactsAndFeaturesModuleFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpFinanceModulesPropertyFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpMarketValueFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpNearbyHomesFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpNeighborhoodFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpPriceAndTaxHistoryHubModuleFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpListingAttributionFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(PersonalizedPaymentFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpOpenHouseModuleFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(ListingSubTypeFragmentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "collections",
      type = Collections.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("cExperienceId", CompiledVariable("cExperienceId")).build(),
      CompiledArgument.Builder("contentTypes", CompiledVariable("contentTypes")).build()
    ))
    .selections(__collections)
    .build(),
    CompiledField.Builder(
      name = "country",
      type = CountryCode.type
    )
    .build()
  )

  /**
   * Two NcCommunity fragments from different packages are merged onto the same community object,
   * with __typename again letting the reader confirm the type before applying either.
   */
  private val __ncCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NcCommunity",
      possibleTypes = listOf("NcCommunity")
    )
    .selections(NearbySchoolsCommunityFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NcCommunity",
      possibleTypes = listOf("NcCommunity")
    )
    .selections(PnchdpCommunityInfoFragmentSelections.__root)
    .build()
  )

  /**
   * Climate data, through a single fragment, is the only thing read from odpPropertyModels.
   */
  private val __odpPropertyModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OdpPropertyModels",
      possibleTypes = listOf("OdpPropertyModels")
    )
    .selections(ClimateDataFragmentSelections.__root)
    .build()
  )

  /**
   * zgProperty selects nothing but odpPropertyModels, so it serves only as the path to the climate
   * data.
   */
  private val __zgProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "odpPropertyModels",
      type = OdpPropertyModels.type
    )
    .selections(__odpPropertyModels)
    .build()
  )

  /**
   * property gets the ssid variable under the argument name palsId, so variable and argument names
   * differ here. zpid feeds property and ncCommunity directly, and zgProperty as propertyId.
   * CompiledCondition(name, false) is a non-inverted include condition: vaLoanStatus is requested
   * only when includeVaLoanStatus is true, and zgProperty only when includeClimateData is true.
   * With both flags false, the request carries just property and ncCommunity.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("palsId", CompiledVariable("ssid")).build(),
      CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()
    ))
    .selections(__property)
    .build(),
    CompiledField.Builder(
      name = "ncCommunity",
      type = NcCommunity.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()
    ))
    .selections(__ncCommunity)
    .build(),
    CompiledField.Builder(
      name = "vaLoanStatus",
      type = GraphQLString.type
    )
    .condition(listOf(
      CompiledCondition("includeVaLoanStatus", false)
    ))
    .arguments(listOf(
      CompiledArgument.Builder("lotId", CompiledVariable("lotId")).build()
    ))
    .build(),
    CompiledField.Builder(
      name = "zgProperty",
      type = ZGProperty.type
    )
    .condition(listOf(
      CompiledCondition("includeClimateData", false)
    ))
    .arguments(listOf(
      CompiledArgument.Builder("propertyId", CompiledVariable("zpid")).build()
    ))
    .selections(__zgProperty)
    .build()
  )
}
