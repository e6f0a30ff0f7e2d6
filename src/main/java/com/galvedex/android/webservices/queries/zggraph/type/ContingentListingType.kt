package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ContingentListingType(
  val rawValue: String
) {
  /**
   * Raw value is ACCEPTING_BACKUPS, not ContingencyType's ACCEPTING_BACKUP_OFFERS; mapping between
   * them needs explicit cases.
   */
  ACCEPTING_BACKUPS("ACCEPTING_BACKUPS"),
  CONTINGENT("CONTINGENT"),
  UNDER_CONTRACT("UNDER_CONTRACT"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContingentListingType", listOf("ACCEPTING_BACKUPS", "CONTINGENT", "UNDER_CONTRACT"))

    fun safeValueOf(rawValue: String): ContingentListingType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
