/*
 * Object type named MultiImageSourceType; the mixedSources field in the photo selections is
 * declared with it.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.ObjectType

public class MultiImageSourceType {
  public companion object {
    public val type: ObjectType = ObjectType(
      name = "MultiImageSourceType"
    )
  }
}
