package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue must equal the schema's name exactly; MAIL and MAIL_OUTLINE are separate values.
 */
enum class HubIconType(
  val rawValue: String,
) {
  ASK_QUESTION_OUTLINE(rawValue = "ASK_QUESTION_OUTLINE"),
  CHECKMARK_CIRCLE_OUTLINE(rawValue = "CHECKMARK_CIRCLE_OUTLINE"),
  DOOR_OPEN_OUTLINE(rawValue = "DOOR_OPEN_OUTLINE"),
  FILE_OUTLINE(rawValue = "FILE_OUTLINE"),
  GRADUATION_CAP_OUTLINE(rawValue = "GRADUATION_CAP_OUTLINE"),
  INFO_OUTLINE(rawValue = "INFO_OUTLINE"),
  MAIL(rawValue = "MAIL"),
  MAIL_OUTLINE(rawValue = "MAIL_OUTLINE"),
  MAP_OUTLINE(rawValue = "MAP_OUTLINE"),
  MESSAGE(rawValue = "MESSAGE"),
  MLS_OUTLINE(rawValue = "MLS_OUTLINE"),
  PHONE(rawValue = "PHONE"),
  WAITING_OUTLINE(rawValue = "WAITING_OUTLINE"),
  /**
   * An enum value that may not be valid for the version of the schema used to build this
   * library. Upgrade to a newer version of the android library to have access to added
   * enum values.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The schema's values without UNKNOWN__, which exists only on the client.
     */
    val type: EnumType = EnumType("HubIconType", listOf(ASK_QUESTION_OUTLINE.rawValue,
        CHECKMARK_CIRCLE_OUTLINE.rawValue, DOOR_OPEN_OUTLINE.rawValue, FILE_OUTLINE.rawValue,
        GRADUATION_CAP_OUTLINE.rawValue, INFO_OUTLINE.rawValue, MAIL.rawValue,
        MAIL_OUTLINE.rawValue, MAP_OUTLINE.rawValue, MESSAGE.rawValue, MLS_OUTLINE.rawValue,
        PHONE.rawValue, WAITING_OUTLINE.rawValue))

    /**
     * A linear scan over values(), matched case-sensitively; any string not listed, including an
     * empty one, returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HubIconType {
      for(enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
