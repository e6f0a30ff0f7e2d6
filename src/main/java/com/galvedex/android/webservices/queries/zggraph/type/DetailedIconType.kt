/*
 * Maps icon identifier strings to enum entries and exposes the matching schema EnumType. Entries
 * are in alphabetical order, and UNKNOWN__ comes last. safeValueOf returns UNKNOWN__ for any
 * string with no match. An unlisted string is therefore absorbed instead of raising the
 * IllegalArgumentException that valueOf would throw.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class DetailedIconType(val rawValue: String) {
  /**
   * Each raw value equals its entry name, and parsing goes by rawValue. Renaming an entry while
   * keeping its string therefore still parses, but changing the string does not.
   */
  ADD_USER("ADD_USER"),
  AIR_CONDITIONING("AIR_CONDITIONING"),
  APP_DOWNLOAD("APP_DOWNLOAD"),
  APP_HOME("APP_HOME"),
  BLUEPRINT("BLUEPRINT"),
  BRAIN_GEAR("BRAIN_GEAR"),
  BRIEFCASE_GEAR("BRIEFCASE_GEAR"),
  BUS("BUS"),
  CALCULATOR("CALCULATOR"),
  CALCULATOR_MONEY("CALCULATOR_MONEY"),
  CALENDAR("CALENDAR"),
  CAMERA("CAMERA"),
  CHECKLIST("CHECKLIST"),
  CLAP("CLAP"),
  COMPARE("COMPARE"),
  COMPUTER("COMPUTER"),
  DOLLAR_HOME("DOLLAR_HOME"),
  EMAIL("EMAIL"),
  EMPTY_LOT("EMPTY_LOT"),
  FAUCET("FAUCET"),
  FILE("FILE"),
  FLOOR_PLAN_TOUR("FLOOR_PLAN_TOUR"),
  FOR_SALE_SIGN("FOR_SALE_SIGN"),
  HAMMER("HAMMER"),
  HANDSHAKE("HANDSHAKE"),
  HARD_HAT("HARD_HAT"),
  HEARING_AID("HEARING_AID"),
  HEART_HOME("HEART_HOME"),
  HIGHFIVE("HIGHFIVE"),
  HOME("HOME"),
  HOME_TOUR("HOME_TOUR"),
  KEY_HOME("KEY_HOME"),
  KEY_TAG("KEY_TAG"),
  LAUNDRY("LAUNDRY"),
  LEGAL_PROTECTIONS("LEGAL_PROTECTIONS"),
  LIMITED_MOBILITY("LIMITED_MOBILITY"),
  MAIL("MAIL"),
  MEGAPHONE("MEGAPHONE"),
  MESSAGE_HEART("MESSAGE_HEART"),
  MOVING_TRUCK("MOVING_TRUCK"),
  NEW_CONSTRUCTION("NEW_CONSTRUCTION"),
  OUTLET_PLUG("OUTLET_PLUG"),
  PAINT_ROLLER("PAINT_ROLLER"),
  PAPER_AIRPLANE("PAPER_AIRPLANE"),
  PARK("PARK"),
  PEDESTRIAN("PEDESTRIAN"),
  PENCIL_DOLLAR("PENCIL_DOLLAR"),
  PET("PET"),
  PHONE("PHONE"),
  PIGGYBANK("PIGGYBANK"),
  PRESENT("PRESENT"),
  PRIVACY("PRIVACY"),
  PROFILE("PROFILE"),
  RENT("RENT"),
  RENT_BUY("RENT_BUY"),
  SCHOOL("SCHOOL"),
  SEARCH_HEART("SEARCH_HEART"),
  STAR_RISING("STAR_RISING"),
  TARGET("TARGET"),
  TEA("TEA"),
  THUMBS_UP("THUMBS_UP"),
  TROPHY("TROPHY"),
  TROWEL("TROWEL"),
  UNLOCK("UNLOCK"),
  USERS("USERS"),
  VIRTUAL_TOUR("VIRTUAL_TOUR"),
  WRENCH("WRENCH"),
  /**
   * UNKNOWN__ is absent from the EnumType values list below, yet safeValueOf("UNKNOWN__") still
   * matches it directly.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The list holds the raw values as separate strings and is not derived from values(). An entry
     * added above does not appear here unless its string is added too.
     */
    val type: EnumType = EnumType(
      name = "DetailedIconType",
      values = listOf("ADD_USER","AIR_CONDITIONING","APP_DOWNLOAD","APP_HOME","BLUEPRINT","BRAIN_GEAR","BRIEFCASE_GEAR","BUS","CALCULATOR","CALCULATOR_MONEY","CALENDAR","CAMERA","CHECKLIST","CLAP","COMPARE","COMPUTER","DOLLAR_HOME","EMAIL","EMPTY_LOT","FAUCET","FILE","FLOOR_PLAN_TOUR","FOR_SALE_SIGN","HAMMER","HANDSHAKE","HARD_HAT","HEARING_AID","HEART_HOME","HIGHFIVE","HOME","HOME_TOUR","KEY_HOME","KEY_TAG","LAUNDRY","LEGAL_PROTECTIONS","LIMITED_MOBILITY","MAIL","MEGAPHONE","MESSAGE_HEART","MOVING_TRUCK","NEW_CONSTRUCTION","OUTLET_PLUG","PAINT_ROLLER","PAPER_AIRPLANE","PARK","PEDESTRIAN","PENCIL_DOLLAR","PET","PHONE","PIGGYBANK","PRESENT","PRIVACY","PROFILE","RENT","RENT_BUY","SCHOOL","SEARCH_HEART","STAR_RISING","TARGET","TEA","THUMBS_UP","TROPHY","TROWEL","UNLOCK","USERS","VIRTUAL_TOUR","WRENCH")
    )

    /**
     * This is a linear scan over values(), which returns a fresh array copy on every call, so
     * lookup cost grows with the number of entries. Example: "KEY_TAG" returns KEY_TAG, while
     * "key_tag" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DetailedIconType {
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }
  }
}
