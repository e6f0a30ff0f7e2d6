/*
 * Builds the region query tree: one nullable region field looked up by the regionId variable,
 * selecting the region's id, name and state code.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/** Selection tree of RegionQuery: the region's id, name and state. */
public object RegionQuerySelections {
  private val region: ObjectType = ObjectType.Builder(name = "Region").build()

  /**
   * regionId is a non-null Int, while name and stateCode may come back null.
   */
  private val __region: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "regionId", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "stateCode", type = GraphQLString.type).build()
  )

  /**
   * The regionId argument takes its value from the operation variable of the same name, and the
   * field itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "region", type = region)
    .arguments(listOf(
      CompiledArgument.Builder(name = "regionId", value = CompiledVariable("regionId")).build()
    ))
    .selections(__region)
    .build()
  )
}
