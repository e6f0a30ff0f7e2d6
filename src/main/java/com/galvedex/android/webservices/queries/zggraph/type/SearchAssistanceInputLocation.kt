/*
 * Location input made of two required Double coordinates, latitude then longitude, with no
 * defaults.
 */
package com.galvedex.android.webservices.queries.zggraph.type

public data class SearchAssistanceInputLocation(
  public val latitude: Double,
  public val longitude: Double,
)
