/*
 * Exposes only a static schema descriptor for the ListingStatusFilter object type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class ListingStatusFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingStatusFilter").build()
  }
}
