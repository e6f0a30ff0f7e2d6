/*
 * Defines the Apollo descriptor for the GraphQL object type ManagerContactInfo, declaring that it
 * implements the ReferenceContactInfo interface through that class's type.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ManagerContactInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("ManagerContactInfo")
        .interfaces(listOf(ReferenceContactInfo.type))
        .build()
  }
}
