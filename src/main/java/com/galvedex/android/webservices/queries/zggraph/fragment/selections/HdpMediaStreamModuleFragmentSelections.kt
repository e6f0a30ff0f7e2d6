/*
 * Declares the compiled selections for the media-stream module. It combines five fragment spreads,
 * each applied only when __typename is Property, with direct location and identity fields. It also
 * selects a street-view image URL whose arguments are fixed. Everything is read through __root,
 * and the other fragments' roots are pulled in through their own objects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object HdpMediaStreamModuleFragmentSelections {
  /**
   * __typename comes first and is non-null, because each of the five spreads below is matched on
   * it against the Property type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(MediaFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(VirtualTourFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(FloorPlanFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ImxFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(StatusFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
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
      name = "streetViewImageUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "featureArea",
        value = "hdpMediaWall"
      ).build(),
      CompiledArgument.Builder(
        name = "height",
        value = 234
      ).build(),
      CompiledArgument.Builder(
        name = "width",
        value = 316
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "contingentListingType",
      type = ContingentListingType.type
    ).build()
  )
}
