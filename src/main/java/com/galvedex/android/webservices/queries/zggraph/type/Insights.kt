/*
 * Exposes an Apollo ObjectType descriptor whose GraphQL type name is the lowercase "insights",
 * unlike the class name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class Insights {
  companion object {
    val type: ObjectType = ObjectType.Builder("insights").build()
  }
}
