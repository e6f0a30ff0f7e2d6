/*
 * Lists the CTA kinds that are passed back to the tap handler.
 */
package com.galvedex.android.rentals.ctas.domain

enum class CtaRecommendationType {
    REQUEST_A_TOUR,
    SCHEDULE_TOUR
}
