/*
 * Carries no fields; its companion exposes only an ObjectType descriptor named
 * ComingSoonListingsFilter, built without extra settings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class ComingSoonListingsFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("ComingSoonListingsFilter").build()
  }
}
