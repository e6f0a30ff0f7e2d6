/*
 * Holds only the Apollo ObjectType for its schema type and has no members or state.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class HomeInsights {
  companion object {
    /**
     * The schema name here starts lower-case as "homeInsights", unlike the class name, and must
     * match the server's spelling.
     */
    val type: ObjectType = ObjectType.Builder("homeInsights").build()
  }
}
