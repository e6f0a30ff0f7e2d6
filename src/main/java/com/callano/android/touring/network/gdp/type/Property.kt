/*
 * Object type Property, declared as implementing the Node interface; the query's property field is
 * typed with it.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.ObjectType

public class Property {
  public companion object {
    public val type: ObjectType = ObjectType(
      name = "Property",
      implements = listOf(Node.type)
    )
  }
}
