/*
 * Exposes an ObjectType descriptor for the GraphQL type UtilitiesFilter, built from its name
 * alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class UtilitiesFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("UtilitiesFilter").build()
  }
}
