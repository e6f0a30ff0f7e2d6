/*
 * Exposes only a schema type descriptor, named lowercase listingMetadata, unlike the class.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class ListingMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("listingMetadata").build()
  }
}
