/*
 * Holds only the named ObjectType descriptor for the GraphQL object BathsFilter, with no instance
 * data.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class BathsFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BathsFilter").build()
  }
}
