/*
 * Builds the selection tree for the query understanding request: a nullable response object
 * holding a request id and a nullable list of interface-typed results. Each result always carries
 * its __typename, and only results whose typename is SearchAssistanceAddressResult add zpid and
 * zipCode. The root field passes four arguments, each bound to the operation variable of the same
 * name.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selection tree of QueryUnderstandingQuery: the request id and, for each result, its type name
 * and, on address results, the zpid and zip code.
 */
public object QueryUnderstandingQuerySelections {
  /**
   * This is an interface type, so the concrete result type is known only from each element's
   * __typename.
   */
  private val searchAssistanceResult: InterfaceType =
      InterfaceType.Builder(name = "SearchAssistanceResult").build()

  private val zgsQueryUnderstandingResponse: ObjectType =
      ObjectType.Builder(name = "ZgsQueryUnderstandingResponse").build()

  /**
   * Both fields are nullable, so an address result may lack either value.
   */
  private val __onSearchAssistanceAddressResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "zpid", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "zipCode", type = GraphQLString.type).build()
  )

  /**
   * Other implementations of the interface match no fragment here and keep only __typename.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchAssistanceAddressResult",
      possibleTypes = listOf("SearchAssistanceAddressResult")
    ).selections(__onSearchAssistanceAddressResult)
    .build()
  )

  /**
   * results is a nullable list of nullable elements, since neither list() nor its element type is
   * wrapped in notNull().
   */
  private val __zgsQueryUnderstandingRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "requestId", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "results", type = searchAssistanceResult.list())
    .selections(__results)
    .build()
  )

  /**
   * Each argument holds a CompiledVariable rather than a literal, so its value is resolved from
   * the operation's variables when the operation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "zgsQueryUnderstandingRequest", type = zgsQueryUnderstandingResponse)
    .arguments(listOf(
      CompiledArgument.Builder(name = "cookieRegionId", value = CompiledVariable("cookieRegionId")).build(),
      CompiledArgument.Builder(name = "query", value = CompiledVariable("query")).build(),
      CompiledArgument.Builder(name = "resultType", value = CompiledVariable("resultType")).build(),
      CompiledArgument.Builder(name = "simulatedLocation", value = CompiledVariable("simulatedLocation")).build()
    ))
    .selections(__zgsQueryUnderstandingRequest)
    .build()
  )
}
