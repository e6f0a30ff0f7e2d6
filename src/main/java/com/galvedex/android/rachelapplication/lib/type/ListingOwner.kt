package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The owner of a listing.
 */
class ListingOwner {
  /**
   * Describes the schema object type named "ListingOwner".
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingOwner").build()
  }
}
