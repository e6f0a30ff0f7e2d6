/*
 * Has no fields or methods; its companion only builds a schema ObjectType under this class's name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class DaysOnZillowFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("DaysOnZillowFilter").build()
  }
}
