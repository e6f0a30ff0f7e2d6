/*
 * Holds the GraphQL object type Answers as one companion constant, built from its name alone.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class Answers {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Answers")
    .build()
  }
}
