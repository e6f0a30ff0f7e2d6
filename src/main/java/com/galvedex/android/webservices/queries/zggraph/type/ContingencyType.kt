package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ContingencyType(
  val rawValue: String
) {
  /**
   * This type uses ACCEPTING_BACKUP_OFFERS while ContingentListingType uses ACCEPTING_BACKUPS, so
   * values cannot be converted by raw string.
   */
  ACCEPTING_BACKUP_OFFERS("ACCEPTING_BACKUP_OFFERS"),
  CONTINGENT("CONTINGENT"),
  UNDER_CONTRACT("UNDER_CONTRACT"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContingencyType", listOf("ACCEPTING_BACKUP_OFFERS", "CONTINGENT", "UNDER_CONTRACT"))

    fun safeValueOf(rawValue: String): ContingencyType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
