/*
 * Mirrors the GraphQL TermId enum: each constant carries its wire string in rawValue, equal to its
 * own name, and TermInput pairs one with a version number.
 */
package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.EnumType

enum class TermId(
  val rawValue: String,
) {
  CIC_CONFIRMATION_RENTER("CIC_CONFIRMATION_RENTER"),
  CIC_TAC("CIC_TAC"),
  EXPERIAN_CIC_WRITTEN_CONSENT_RENTER("EXPERIAN_CIC_WRITTEN_CONSENT_RENTER"),
  EXPERIAN_TAC("EXPERIAN_TAC"),
  EXPERIAN_WRITTEN_CONSENT("EXPERIAN_WRITTEN_CONSENT"),
  EXPERIAN_WRITTEN_CONSENT_LANDLORD("EXPERIAN_WRITTEN_CONSENT_LANDLORD"),
  EXPERIAN_WRITTEN_CONSENT_RENTER("EXPERIAN_WRITTEN_CONSENT_RENTER"),
  TERMS_ZILLOW_RENTAL_USER("TERMS_ZILLOW_RENTAL_USER"),
  /**
   * Fallback for any string outside the eight schema values, which the type list below omits.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType(
      name = "TermId",
      values = listOf(
        "CIC_CONFIRMATION_RENTER",
        "CIC_TAC",
        "EXPERIAN_CIC_WRITTEN_CONSENT_RENTER",
        "EXPERIAN_TAC",
        "EXPERIAN_WRITTEN_CONSENT",
        "EXPERIAN_WRITTEN_CONSENT_LANDLORD",
        "EXPERIAN_WRITTEN_CONSENT_RENTER",
        "TERMS_ZILLOW_RENTAL_USER"
      )
    )

    /**
     * Compares against every constant in declaration order, so safeValueOf("CIC_TAC") returns
     * CIC_TAC and any unlisted or differently cased string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TermId {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
