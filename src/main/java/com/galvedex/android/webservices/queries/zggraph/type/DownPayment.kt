/*
 * Provides the ObjectType descriptor for the "DownPayment" schema object through its companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

public class DownPayment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "DownPayment").build()
  }
}
