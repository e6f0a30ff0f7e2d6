/*
 * Lists the ways a property claim can be implied, as constants holding their schema strings in
 * rawValue. safeValueOf turns a received string back into one of these constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PropertyImplicitClaimType(val rawValue: String) {
    APP_AGENT("APP_AGENT"),
    APP_FAVORITE("APP_FAVORITE"),
    APP_LOCATION("APP_LOCATION"),
    APP_TIME_OF_DAY("APP_TIME_OF_DAY"),
    BEST_TIME_TO_SELL("BEST_TIME_TO_SELL"),
    HOME_REPORT("HOME_REPORT"),
    RENTAL("RENTAL"),
    SELL_HOME_PAGE("SELL_HOME_PAGE"),
    SUBMITTED_REVIEW("SUBMITTED_REVIEW"),
    SWEEPSTAKES("SWEEPSTAKES"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Gives the schema name and its ten values for the Apollo runtime, without UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "PropertyImplicitClaimType",
            values = listOf("APP_AGENT","APP_FAVORITE","APP_LOCATION","APP_TIME_OF_DAY","BEST_TIME_TO_SELL","HOME_REPORT","RENTAL","SELL_HOME_PAGE","SUBMITTED_REVIEW","SWEEPSTAKES")
        )
        /**
         * Uses a linear, case-sensitive search, so an unmatched string such as "rental" falls back
         * to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PropertyImplicitClaimType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
