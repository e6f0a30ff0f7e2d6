/*
 * Maps sports-court strings to enum constants. Besides UNKNOWN__, which catches unmatched input,
 * the listed values themselves include None, Other and Unknown.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SportsCourtType(val rawValue: String) {
    BasketballCourt("BasketballCourt"),
    BocceeCourt("BocceeCourt"),
    MultiPurposeSportsCourt("MultiPurposeSportsCourt"),
    None("None"),
    Other("Other"),
    RacquetballCourt("RacquetballCourt"),
    ShuffleboardCourt("ShuffleboardCourt"),
    SportsField("SportsField"),
    TennisCourt("TennisCourt"),
    /**
     * A listed value, distinct from UNKNOWN__: safeValueOf("Unknown") returns Unknown, whereas an
     * unlisted string such as "Pickleball" returns UNKNOWN__.
     */
    Unknown("Unknown"),
    VolleyballCourt("VolleyballCourt"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
             "SportsCourtType", 
            listOf( "BasketballCourt","BocceeCourt","MultiPurposeSportsCourt","None","Other","RacquetballCourt","ShuffleboardCourt","SportsField","TennisCourt","Unknown","VolleyballCourt"
             )
        )
        
        /**
         * Matches case-sensitively on rawValue and takes the first constant in declaration order.
         */
        fun safeValueOf(rawValue: String): com.galvedex.android.webservices.queries.zggraph.type.SportsCourtType {
          return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
