/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL object KeywordFilter, built from its
 * name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class KeywordFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeywordFilter").build()
  }
}
