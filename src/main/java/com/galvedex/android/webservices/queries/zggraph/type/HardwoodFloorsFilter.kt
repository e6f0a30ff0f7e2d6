/*
 * Holds only the Apollo ObjectType for the schema type HardwoodFloorsFilter; the class itself has
 * no members or state.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class HardwoodFloorsFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("HardwoodFloorsFilter").build()
  }
}
