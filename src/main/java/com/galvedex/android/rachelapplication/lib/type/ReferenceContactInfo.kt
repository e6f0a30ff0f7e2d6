/*
 * Builds the Apollo InterfaceType descriptor for the GraphQL interface ReferenceContactInfo. The
 * ManagerContactInfo type lists this descriptor as its interface.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class ReferenceContactInfo {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ReferenceContactInfo")
        .build()
  }
}
