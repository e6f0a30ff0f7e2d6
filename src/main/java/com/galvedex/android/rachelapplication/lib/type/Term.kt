/*
 * Holds the schema descriptor for the GraphQL object type Term, built from its name with no
 * interfaces.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class Term {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Term"
    ).build()
  }
}
