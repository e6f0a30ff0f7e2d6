/*
 * Maps the GraphQL FeeType enum to Kotlin constants, each holding its exact wire string in
 * rawValue. The companion's type describes the schema enum by its name and value list. safeValueOf
 * turns a received string into a constant, and falls back to UNKNOWN__ instead of failing when the
 * server sends a value this client does not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * safeValueOf compares rawValue character for character, so each constant's string must match the
 * schema value exactly, including case and underscores.
 */
enum class FeeType(
  val rawValue: String
) {
  /**
   * Every constant here uses its own name as rawValue, so name and rawValue agree for all 81
   * listed fees and for UNKNOWN__.
   */
  ADMINISTRATION("ADMINISTRATION"),
  AIR_FILTER_DELIVERY_FEE("AIR_FILTER_DELIVERY_FEE"),
  APPLICATION("APPLICATION"),
  BASE_RENT("BASE_RENT"),
  BIKE_STORAGE_FEE("BIKE_STORAGE_FEE"),
  BIRD_DEPOSIT("BIRD_DEPOSIT"),
  BIRD_RENT("BIRD_RENT"),
  BROKER("BROKER"),
  CABLE_FEE("CABLE_FEE"),
  CARPORT_PARKING_FEE("CARPORT_PARKING_FEE"),
  CAT_DEPOSIT("CAT_DEPOSIT"),
  CAT_FEE("CAT_FEE"),
  CAT_RENT("CAT_RENT"),
  CLEANING_FEE("CLEANING_FEE"),
  COMMUNITY_FEE("COMMUNITY_FEE"),
  COVERED_PARKING_FEE("COVERED_PARKING_FEE"),
  CREDIT_CHECK("CREDIT_CHECK"),
  CUSTOM("CUSTOM"),
  DOG_DEPOSIT("DOG_DEPOSIT"),
  DOG_FEE("DOG_FEE"),
  DOG_RENT("DOG_RENT"),
  EARLY_TERMINATION_FEE("EARLY_TERMINATION_FEE"),
  ELECTRICITY_FEE("ELECTRICITY_FEE"),
  EV_CHARGING_FEE("EV_CHARGING_FEE"),
  FENCE_FEE("FENCE_FEE"),
  FIRST_MONTHS_RENT("FIRST_MONTHS_RENT"),
  FISH_DEPOSIT("FISH_DEPOSIT"),
  FISH_RENT("FISH_RENT"),
  GARAGE_PARKING_FEE("GARAGE_PARKING_FEE"),
  GARBAGE_FEE("GARBAGE_FEE"),
  GAS_FEE("GAS_FEE"),
  GYM_FEE("GYM_FEE"),
  HEATING_FEE("HEATING_FEE"),
  HOA_AMENITY_FEE("HOA_AMENITY_FEE"),
  HOA_APPLICATION("HOA_APPLICATION"),
  HOA_FEE("HOA_FEE"),
  HOLDING_DEPOSIT("HOLDING_DEPOSIT"),
  HOLDING_FEE("HOLDING_FEE"),
  INSUFFICIENT_FUNDS_FEE("INSUFFICIENT_FUNDS_FEE"),
  INTERNET_FEE("INTERNET_FEE"),
  LAST_MONTHS_RENT("LAST_MONTHS_RENT"),
  LATE_FEE("LATE_FEE"),
  LAWN_MAINTENANCE_FEE("LAWN_MAINTENANCE_FEE"),
  LEASE_PROCESSING("LEASE_PROCESSING"),
  MONTH_TO_MONTH_FEE("MONTH_TO_MONTH_FEE"),
  NON_REFUNDABLE_PET_FEE("NON_REFUNDABLE_PET_FEE"),
  PACKAGE_DELIVERY_FEE("PACKAGE_DELIVERY_FEE"),
  /**
   * PARKING and PARKING_FEE are separate values, and matching is by whole string, so "PARKING_FEE"
   * never resolves to PARKING.
   */
  PARKING("PARKING"),
  PARKING_FEE("PARKING_FEE"),
  PEST_CONTROL_FEE("PEST_CONTROL_FEE"),
  PET_DEPOSIT("PET_DEPOSIT"),
  PET_FEE("PET_FEE"),
  PET_RENT("PET_RENT"),
  PET_SCREENING_FEE("PET_SCREENING_FEE"),
  POOL_MAINTENANCE_FEE("POOL_MAINTENANCE_FEE"),
  REMOTE_DEPOSIT("REMOTE_DEPOSIT"),
  RENTERS_INSURANCE_COMPLIANCE_FEE("RENTERS_INSURANCE_COMPLIANCE_FEE"),
  RENTERS_INSURANCE_FEE("RENTERS_INSURANCE_FEE"),
  REPTILE_DEPOSIT("REPTILE_DEPOSIT"),
  REPTILE_RENT("REPTILE_RENT"),
  RISK_PREMIUM_DEPOSIT("RISK_PREMIUM_DEPOSIT"),
  SECURITY_DEPOSIT("SECURITY_DEPOSIT"),
  SECURITY_DEPOSIT_ALTERNATIVE("SECURITY_DEPOSIT_ALTERNATIVE"),
  SEPTIC_FEE("SEPTIC_FEE"),
  SEWER_FEE("SEWER_FEE"),
  SHORT_TERM_FEE("SHORT_TERM_FEE"),
  SMART_HOME_FEE("SMART_HOME_FEE"),
  SMART_LOCK_FEE("SMART_LOCK_FEE"),
  SOLAR_HOME_FEE("SOLAR_HOME_FEE"),
  STORAGE_LOCKER_FEE("STORAGE_LOCKER_FEE"),
  STORMWATER_FEE("STORMWATER_FEE"),
  SURFACE_LOT_PARKING_FEE("SURFACE_LOT_PARKING_FEE"),
  TECHNOLOGY_FEE("TECHNOLOGY_FEE"),
  TENANT_DEPOSIT("TENANT_DEPOSIT"),
  UTILITIES_ADMIN_FEE("UTILITIES_ADMIN_FEE"),
  UTILITIES_CLOSE_ACCOUNT_FEE("UTILITIES_CLOSE_ACCOUNT_FEE"),
  UTILITIES_SET_UP_FEE("UTILITIES_SET_UP_FEE"),
  VALET_TRASH_FEE("VALET_TRASH_FEE"),
  WATER_FEE("WATER_FEE"),
  WATER_SEWER_FEE("WATER_SEWER_FEE"),
  WATER_SEWER_GARBAGE_FEE("WATER_SEWER_GARBAGE_FEE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema description of the enum: its name and the 81 values it can carry. UNKNOWN__ is left
     * out because it exists only on the client side. Adding a constant above without adding its
     * string here, or the reverse, puts the two out of step.
     */
    val type: EnumType = EnumType(
      "FeeType",
      listOf(
        "ADMINISTRATION",
        "AIR_FILTER_DELIVERY_FEE",
        "APPLICATION",
        "BASE_RENT",
        "BIKE_STORAGE_FEE",
        "BIRD_DEPOSIT",
        "BIRD_RENT",
        "BROKER",
        "CABLE_FEE",
        "CARPORT_PARKING_FEE",
        "CAT_DEPOSIT",
        "CAT_FEE",
        "CAT_RENT",
        "CLEANING_FEE",
        "COMMUNITY_FEE",
        "COVERED_PARKING_FEE",
        "CREDIT_CHECK",
        "CUSTOM",
        "DOG_DEPOSIT",
        "DOG_FEE",
        "DOG_RENT",
        "EARLY_TERMINATION_FEE",
        "ELECTRICITY_FEE",
        "EV_CHARGING_FEE",
        "FENCE_FEE",
        "FIRST_MONTHS_RENT",
        "FISH_DEPOSIT",
        "FISH_RENT",
        "GARAGE_PARKING_FEE",
        "GARBAGE_FEE",
        "GAS_FEE",
        "GYM_FEE",
        "HEATING_FEE",
        "HOA_AMENITY_FEE",
        "HOA_APPLICATION",
        "HOA_FEE",
        "HOLDING_DEPOSIT",
        "HOLDING_FEE",
        "INSUFFICIENT_FUNDS_FEE",
        "INTERNET_FEE",
        "LAST_MONTHS_RENT",
        "LATE_FEE",
        "LAWN_MAINTENANCE_FEE",
        "LEASE_PROCESSING",
        "MONTH_TO_MONTH_FEE",
        "NON_REFUNDABLE_PET_FEE",
        "PACKAGE_DELIVERY_FEE",
        "PARKING",
        "PARKING_FEE",
        "PEST_CONTROL_FEE",
        "PET_DEPOSIT",
        "PET_FEE",
        "PET_RENT",
        "PET_SCREENING_FEE",
        "POOL_MAINTENANCE_FEE",
        "REMOTE_DEPOSIT",
        "RENTERS_INSURANCE_COMPLIANCE_FEE",
        "RENTERS_INSURANCE_FEE",
        "REPTILE_DEPOSIT",
        "REPTILE_RENT",
        "RISK_PREMIUM_DEPOSIT",
        "SECURITY_DEPOSIT",
        "SECURITY_DEPOSIT_ALTERNATIVE",
        "SEPTIC_FEE",
        "SEWER_FEE",
        "SHORT_TERM_FEE",
        "SMART_HOME_FEE",
        "SMART_LOCK_FEE",
        "SOLAR_HOME_FEE",
        "STORAGE_LOCKER_FEE",
        "STORMWATER_FEE",
        "SURFACE_LOT_PARKING_FEE",
        "TECHNOLOGY_FEE",
        "TENANT_DEPOSIT",
        "UTILITIES_ADMIN_FEE",
        "UTILITIES_CLOSE_ACCOUNT_FEE",
        "UTILITIES_SET_UP_FEE",
        "VALET_TRASH_FEE",
        "WATER_FEE",
        "WATER_SEWER_FEE",
        "WATER_SEWER_GARBAGE_FEE"
      )
    )

    /**
     * Resolves a wire string by scanning values() in declaration order and returning the first
     * constant whose rawValue equals the input. For example, "LATE_FEE" gives LATE_FEE, while
     * "late_fee" or an empty string gives UNKNOWN__. Unlike the generated valueOf, it does not
     * throw on an unmatched string.
     */
    fun safeValueOf(rawValue: String): FeeType {
      // values() returns a fresh array on each call, so each lookup walks up to 82 entries;
      // passing "UNKNOWN__" itself matches the last one.
      for (item in values()) {
        if (item.rawValue == rawValue) return item
      }
      // Reached only when no constant matched, which lets callers parse newer server values
      // without an exception.
      return UNKNOWN__
    }
  }
}
