/*
 * Holds no data; its companion exposes only an ObjectType descriptor named CommuteTimeFilter.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class CommuteTimeFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommuteTimeFilter").build()
  }
}
