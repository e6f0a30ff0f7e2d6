/*
 * Enumerates the link kinds for facts and features: three virtual tour kinds, a floor plan, and
 * HDP.
 */
package com.galvedex.android.hdp.factsandfeatures.domain

enum class FafLinkType {
    VIRTUAL_TOUR_ZILLOW,
    VIRTUAL_TOUR_THIRD_PARTY_APPROVED,
    VIRTUAL_TOUR_THIRD_PARTY_UNAPPROVED,
    FLOOR_PLAN_THIRD_PARTY,
    HDP,
}
