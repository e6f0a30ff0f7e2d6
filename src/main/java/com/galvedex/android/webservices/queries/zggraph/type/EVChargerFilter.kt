/*
 * Empty class whose companion exposes an ObjectType named EVChargerFilter, built with no extra
 * builder settings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class EVChargerFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("EVChargerFilter").build()
  }
}
