/*
 * Publishes the "FeedbackOption" GraphQL object type as a companion-held ObjectType descriptor.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

class FeedbackOption {
  companion object {
    val type : ObjectType = ObjectType.Builder("FeedbackOption").build()
  }
}
