/*
 * Declares the object type named Query as an ObjectType held in the companion's type value.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.ObjectType

/**
 * QueryType
 */
public class Query {
  public companion object {
    public val type: ObjectType = ObjectType(
      name = "Query"
    )
  }
}
