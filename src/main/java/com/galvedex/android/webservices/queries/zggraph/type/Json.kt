/*
 * Registers the GraphQL custom scalar Json with Apollo and maps it to kotlin.Any, so any decoded
 * value fits.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * represents arbitrary json
 */
@StabilityInferred(parameters = 1)
class Json {
  companion object {
    val type: CustomScalarType = CustomScalarType("Json", "kotlin.Any")
  }
}
