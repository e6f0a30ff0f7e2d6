/*
 * Declares the USCurrency GraphQL custom scalar, mapped to kotlin.Any, so code handling it sees
 * values typed only as Any.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 1)
class USCurrency {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "USCurrency",
      className = "kotlin.Any"
    )
  }
}
