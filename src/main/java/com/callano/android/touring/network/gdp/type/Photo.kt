/*
 * Object type named Photo; the aliased photos list is declared with it.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.ObjectType

public class Photo {
  public companion object {
    public val type: ObjectType = ObjectType(
      name = "Photo"
    )
  }
}
