/*
 * Exposes an ObjectType descriptor for the GraphQL type ViewPortLocationFilter, built from its
 * name without other builder options.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ViewPortLocationFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("ViewPortLocationFilter").build()
  }
}
