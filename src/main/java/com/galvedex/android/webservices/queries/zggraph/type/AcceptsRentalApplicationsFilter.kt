/*
 * Exposes only the named ObjectType descriptor for the GraphQL object
 * AcceptsRentalApplicationsFilter; the class has no fields or instance behavior.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class AcceptsRentalApplicationsFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AcceptsRentalApplicationsFilter").build()
  }
}
