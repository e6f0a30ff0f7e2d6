/*
 * Maps view strings to enum constants, so a value this enum does not list becomes UNKNOWN__
 * instead of failing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SearchViewType(val rawValue: String) {
    CITY("CITY"),
    MOUNTAIN("MOUNTAIN"),
    PARK("PARK"),
    TERRITORIAL("TERRITORIAL"),
    WATER("WATER"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
             "SearchViewType", 
            listOf( "CITY","MOUNTAIN","PARK","TERRITORIAL","WATER"
             )
        )
        
        /**
         * Linear scan over values() with an exact match only, so "WATER" gives WATER but "Water"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): com.galvedex.android.webservices.queries.zggraph.type.SearchViewType {
          return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
