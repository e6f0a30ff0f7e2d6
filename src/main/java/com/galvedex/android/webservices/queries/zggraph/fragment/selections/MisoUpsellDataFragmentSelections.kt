/*
 * Builds the selections of the MisoUpsellData fragment: flat nullable property fields (zpid,
 * zestimate, address parts and homeStatus), plus a productSuiteExposure object fetched with a
 * fixed input argument and read through the ProductSuiteExposure fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ProductSuiteExposureFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MisoUpsellDataFragmentSelections {
  /**
   * This is the sub-selection for productSuiteExposure: __typename followed by the
   * ProductSuiteExposure fragment spread, under a type condition of the same name.
   */
  private val __productSuiteExposure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProductSuiteExposure",
      possibleTypes = listOf("ProductSuiteExposure")
    ).selections(ProductSuiteExposureFragmentSelections.__root).build()
  )

  /**
   * The input argument of productSuiteExposure is an object literal that sets domain to MISO.
   * Because this value is fixed, every use of this fragment asks for that one domain. zpid and
   * zestimate are integers, homeStatus is the HomeStatus enum with no values listed, and every
   * field may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = EnumType("HomeStatus", emptyList())
    ).build(),
    CompiledField.Builder(
      name = "productSuiteExposure",
      type = ObjectType.Builder(name = "ProductSuiteExposure").build()
    ).arguments(listOf(CompiledArgument.Builder("input", mapOf("domain" to "MISO")).build())).selections(__productSuiteExposure).build()
  )
}
