/*
 * Maps the GraphQL enum ImageSubjectType to Kotlin constants with their wire strings, and
 * safeValueOf converts server strings without throwing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ImageSubjectType(val rawValue: String) {
  BIRDSEYE("BIRDSEYE"),
  BUILDING("BUILDING"),
  DIGS("DIGS"),
  DRIVINGDIRECTIONS("DRIVINGDIRECTIONS"),
  ELEVATION("ELEVATION"),
  FLOORPLAN("FLOORPLAN"),
  GPANO("GPANO"),
  HOMEIMPROVEMENT("HOMEIMPROVEMENT"),
  INTERIOR("INTERIOR"),
  LOGO("LOGO"),
  LOTMAP("LOTMAP"),
  PANO("PANO"),
  /**
   * UNKNOWN is a real server value listed in the descriptor, distinct from UNKNOWN__, which only
   * marks strings this client does not know.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Fallback for raw values that are not known to this client
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ImageSubjectType",
      values = listOf(
        "BIRDSEYE",
        "BUILDING",
        "DIGS",
        "DRIVINGDIRECTIONS",
        "ELEVATION",
        "FLOORPLAN",
        "GPANO",
        "HOMEIMPROVEMENT",
        "INTERIOR",
        "LOGO",
        "LOTMAP",
        "PANO",
        "UNKNOWN"
      )
    )

    /**
     * Matches rawValue exactly, so "UNKNOWN" returns UNKNOWN while "PANORAMA" returns UNKNOWN__.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun safeValueOf(rawValue: String): ImageSubjectType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
