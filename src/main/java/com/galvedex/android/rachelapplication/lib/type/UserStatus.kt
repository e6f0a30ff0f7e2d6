/*
 * Provides the schema descriptor for the GraphQL object type UserStatus, built from its name
 * alone, with no interfaces.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class UserStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UserStatus"
    ).build()
  }
}
