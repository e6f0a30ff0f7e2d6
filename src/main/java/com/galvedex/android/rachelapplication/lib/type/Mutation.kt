/*
 * Builds the Apollo ObjectType descriptor for the GraphQL object type named Mutation, with no
 * interfaces.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation")
        .build()
  }
}
