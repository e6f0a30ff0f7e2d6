/*
 * Describes the BoundingBoxFilter GraphQL object type as one companion ObjectType, built from its
 * name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class BoundingBoxFilter {

  companion object {
    val type: ObjectType = ObjectType.Builder("BoundingBoxFilter").build()
  }
}
