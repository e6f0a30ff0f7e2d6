/*
 * Names the object type ListingSubtype, used as the type of the listing_sub_type field.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.ObjectType

public class ListingSubtype {
  public companion object {
    public val type: ObjectType = ObjectType(
      name = "ListingSubtype"
    )
  }
}
