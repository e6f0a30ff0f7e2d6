/*
 * Describes what a ProductSuiteExposure fragment reads: a nullable productSuite object holding a
 * code, a list of product component strings and nullable exposure details. The exposure details
 * are dispatched on __typename, and only the MisoExposureDetails type contributes fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ProductSuiteExposureFragmentSelections {
  /**
   * buyboxType uses an EnumType built inline with the name BuyboxType and an empty list of values,
   * instead of a type object from the type package.
   */
  private val __onMisoExposureDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerExists",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "entryLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buyboxType",
      type = EnumType("BuyboxType", emptyList())
    ).build()
  )

  /**
   * Exposure details of any type other than MisoExposureDetails are described by __typename alone.
   */
  private val __exposureDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MisoExposureDetails",
      possibleTypes = listOf("MisoExposureDetails")
    ).selections(__onMisoExposureDetails).build()
  )

  /**
   * productComponents is GraphQLString.type.list() with no notNull, so both the list and each
   * string in it are nullable.
   */
  private val __productSuite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productComponents",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "exposureDetails",
      type = ObjectType.Builder(name = "ExposureDetails").build()
    ).selections(__exposureDetails).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productSuite",
      type = ObjectType.Builder(name = "ProductSuite").build()
    ).selections(__productSuite).build()
  )
}
