/*
 * Registers the GraphQL custom scalar NonNegativeInt and maps it to kotlin.Any, so its values stay
 * untyped Kotlin objects.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 1)
class NonNegativeInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("NonNegativeInt", "kotlin.Any")
  }
}
