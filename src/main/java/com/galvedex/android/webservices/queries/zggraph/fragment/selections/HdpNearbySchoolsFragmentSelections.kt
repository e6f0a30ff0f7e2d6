/*
 * Lays out, as a tree of Apollo CompiledSelection values, the fields that the nearby-schools
 * fragment selects: a list of assigned schools, school names from the RESO facts, one
 * listing-metadata flag and the MLS attribution name. Each private list is the sub-selection of
 * one object-typed field in __root and is attached through selections(). Scalar leaves carry no
 * sub-selection. The object builds these lists once, in declaration order, when it is first
 * accessed. The child lists must therefore stay above __root, which reads them; moving __root
 * higher would hand its builders lists that are not yet initialized.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingMetadata
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.School

@StabilityInferred(parameters = 0)
public object HdpNearbySchoolsFragmentSelections {
  /**
   * Sub-selection applied to each School element of assignedSchools. No field is wrapped in
   * notNull(), so a school can come back with any of these fields null. rating is an Int, while
   * distance is a Float.
   */
  private val assignedSchools: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "grades",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "distance",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  private val resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "elementarySchool",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "middleOrJuniorSchool",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "highSchool",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "elementarySchoolDistrict",
      type = GraphQLString.type
    ).build()
  )

  private val listingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comminglingCategoryIsRulesApplicable",
      type = GraphQLBoolean.type
    ).build()
  )

  private val attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mlsName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * HdpNeighborhoodFragmentSelections reads this list and spreads it under a Property type
   * condition. School.type.list() marks neither the list nor its items notNull(), so both the
   * whole field and each school in it may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignedSchools",
      type = School.type.list()
    ).selections(assignedSchools).build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(resoFacts).build(),
    CompiledField.Builder(
      name = "listingMetadata",
      type = ListingMetadata.type
    ).selections(listingMetadata).build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(attributionInfo).build()
  )
}
