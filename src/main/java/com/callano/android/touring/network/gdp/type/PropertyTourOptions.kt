/*
 * Object type whose schema name is written propertyTourOptions, with a lower-case first letter, as
 * given here.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.ObjectType

public class PropertyTourOptions {
  public companion object {
    public val type: ObjectType = ObjectType(
      name = "propertyTourOptions"
    )
  }
}
