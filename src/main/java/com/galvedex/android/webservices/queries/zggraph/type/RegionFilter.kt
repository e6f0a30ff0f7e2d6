/*
 * Holds only a shared Apollo ObjectType descriptor named "RegionFilter", built once when the
 * companion object loads.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class RegionFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegionFilter").build()
  }
}
