/*
 * Builds the Apollo InterfaceType descriptor for the GraphQL interface named PastResidence, with
 * nothing further attached.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class PastResidence {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PastResidence")
        .build()
  }
}
