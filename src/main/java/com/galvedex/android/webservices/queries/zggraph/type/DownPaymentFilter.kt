/*
 * Empty class whose companion exposes an ObjectType named DownPaymentFilter, built with no extra
 * builder settings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class DownPaymentFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("DownPaymentFilter").build()
  }
}
