/*
 * Maps show-only strings to enum constants. The companion's type lists the fifteen known names,
 * and safeValueOf turns any other string into UNKNOWN__, so unfamiliar input still yields a
 * constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ShowOnlyType(val rawValue: String) {
    ACCEPTS_RENTAL_APPLICATIONS("ACCEPTS_RENTAL_APPLICATIONS"),
    AIRCONDITIONING("AIRCONDITIONING"),
    APPROVED_VIRTUALTOUR("APPROVED_VIRTUALTOUR"),
    ASSIGNED_PARKING("ASSIGNED_PARKING"),
    GARAGE("GARAGE"),
    HOUSING_CONNECTOR("HOUSING_CONNECTOR"),
    INCOME_RESTRICTED("INCOME_RESTRICTED"),
    INUNIT_LAUNDRY("INUNIT_LAUNDRY"),
    OPEN_HOUSES("OPEN_HOUSES"),
    POOL("POOL"),
    PRICE_REDUCTION("PRICE_REDUCTION"),
    SINGLE_STORY("SINGLE_STORY"),
    TOUR_IT_NOW("TOUR_IT_NOW"),
    WATER_FRONT("WATER_FRONT"),
    ZILLOW_OWNED("ZILLOW_OWNED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep this list in step with the constants above: it holds every constant's rawValue
         * except UNKNOWN__.
         */
        val type = EnumType(
             "ShowOnlyType", 
            listOf( "ACCEPTS_RENTAL_APPLICATIONS","AIRCONDITIONING","APPROVED_VIRTUALTOUR","ASSIGNED_PARKING","GARAGE","HOUSING_CONNECTOR","INCOME_RESTRICTED","INUNIT_LAUNDRY","OPEN_HOUSES","POOL","PRICE_REDUCTION","SINGLE_STORY","TOUR_IT_NOW","WATER_FRONT","ZILLOW_OWNED"
             )
        )
        
        /**
         * Compares rawValue exactly, so "POOL" gives POOL and "pool" gives UNKNOWN__; values()
         * builds a fresh array on each call, so every lookup is a linear scan.
         */
        fun safeValueOf(rawValue: String): com.galvedex.android.webservices.queries.zggraph.type.ShowOnlyType {
          return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
