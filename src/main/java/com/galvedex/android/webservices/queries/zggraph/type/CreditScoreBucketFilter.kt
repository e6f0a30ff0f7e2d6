/*
 * Exposes, through its companion, a GraphQL object-type descriptor carrying only a name; the class
 * has no fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class CreditScoreBucketFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreditScoreBucketFilter").build()
  }
}
