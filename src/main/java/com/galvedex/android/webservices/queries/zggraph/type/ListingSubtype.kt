/*
 * Exposes only a static schema descriptor for the ListingSubtype object type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class ListingSubtype {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingSubtype").build()
  }
}
