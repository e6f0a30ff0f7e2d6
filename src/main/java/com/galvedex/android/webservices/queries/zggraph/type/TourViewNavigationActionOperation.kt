/*
 * Represents the navigation operations a GraphQL schema defines for tour views as Kotlin
 * constants. The companion's EnumType lists the nine schema values by name. safeValueOf converts a
 * response string into a constant by comparing it against each rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewNavigationActionOperation(val rawValue: String) {
  AGREEMENT_DETAILS_VIEW(rawValue = "AGREEMENT_DETAILS_VIEW"),
  AGREEMENT_DOCUMENT_VIEW(rawValue = "AGREEMENT_DOCUMENT_VIEW"),
  AGREEMENT_NAME_UPDATE_VIEW(rawValue = "AGREEMENT_NAME_UPDATE_VIEW"),
  AGREEMENT_SIGN_CONFIRMATION(rawValue = "AGREEMENT_SIGN_CONFIRMATION"),
  AGREEMENT_SIGN_IN_PERSON_VIEW(rawValue = "AGREEMENT_SIGN_IN_PERSON_VIEW"),
  CANCEL_TOUR(rawValue = "CANCEL_TOUR"),
  CANCEL_TOUR_WITH_FORM(rawValue = "CANCEL_TOUR_WITH_FORM"),
  RESCHEDULE_TOUR(rawValue = "RESCHEDULE_TOUR"),
  VIEW_TOUR_DETAILS(rawValue = "VIEW_TOUR_DETAILS"),
  /**
   * UNKNOWN__ is absent from the type's values list and serves only as the fallback for
   * unrecognised strings.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "TourViewNavigationActionOperation",
      values = listOf(
        "AGREEMENT_DETAILS_VIEW",
        "AGREEMENT_DOCUMENT_VIEW",
        "AGREEMENT_NAME_UPDATE_VIEW",
        "AGREEMENT_SIGN_CONFIRMATION",
        "AGREEMENT_SIGN_IN_PERSON_VIEW",
        "CANCEL_TOUR",
        "CANCEL_TOUR_WITH_FORM",
        "RESCHEDULE_TOUR",
        "VIEW_TOUR_DETAILS"
      )
    )

    fun safeValueOf(rawValue: String): TourViewNavigationActionOperation {
      // Matching is exact and case-sensitive, so "cancel_tour" returns UNKNOWN__ rather than
      // CANCEL_TOUR.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
