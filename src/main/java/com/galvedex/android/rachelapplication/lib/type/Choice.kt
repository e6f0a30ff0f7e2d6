/*
 * Holds the GraphQL object type Choice as a companion constant built from its name only.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class Choice {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Choice")
    .build()
  }
}
