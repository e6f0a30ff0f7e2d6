/*
 * Has no fields; its companion only builds the schema ObjectType named DateFilter.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class DateFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("DateFilter").build()
  }
}
