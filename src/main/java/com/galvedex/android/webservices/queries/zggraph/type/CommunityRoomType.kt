/*
 * Maps the server's community room strings to constants. An EnumType names the twelve schema
 * values, and safeValueOf converts raw text with a fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CommunityRoomType(val rawValue: String) {
  BusinessCenter("BusinessCenter"),
  Clubhouse("Clubhouse"),
  ConferenceRoom("ConferenceRoom"),
  FitnessCenter("FitnessCenter"),
  GameRoom("GameRoom"),
  Library("Library"),
  Lounge("Lounge"),
  None("None"),
  PartyRoom("PartyRoom"),
  PetWashingStation("PetWashingStation"),
  Theater("Theater"),
  Unknown("Unknown"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema's values, so UNKNOWN__ stays a client-side fallback and is absent
     * here.
     */
    val type: EnumType = EnumType(
      "CommunityRoomType",
      listOf(
        "BusinessCenter",
        "Clubhouse",
        "ConferenceRoom",
        "FitnessCenter",
        "GameRoom",
        "Library",
        "Lounge",
        "None",
        "PartyRoom",
        "PetWashingStation",
        "Theater",
        "Unknown"
      )
    )

    /**
     * Returns the first constant whose rawValue equals the input exactly. For example, "Gym"
     * matches no entry and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CommunityRoomType = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
