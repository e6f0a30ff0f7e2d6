/*
 * Exposes an ObjectType descriptor for the GraphQL type ViewFilter, created from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ViewFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("ViewFilter").build()
  }
}
