/*
 * Describes the selection set of a mutation that changes the status of many hub resources in one
 * call and reads back, for each one, its id and new status.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusPayload

public object BulkUpdateResourceStatusMutationSelections {
  /**
   * Both fields are non-null, so every returned payload names a resource id and its status.
   */
  private val __hubBulkUpdateResourceStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = HubResourceStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resourceId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The type marks both the list and each entry non-null, written [HubResourceStatusPayload!]! in
   * schema terms. The input argument takes the variable bulkResourceStatusInput, whose name
   * differs from the argument's.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hubBulkUpdateResourceStatus",
      type = HubResourceStatusPayload.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("bulkResourceStatusInput")
      ).build()
    ))
    .selections(__hubBulkUpdateResourceStatus)
    .build()
  )
}
