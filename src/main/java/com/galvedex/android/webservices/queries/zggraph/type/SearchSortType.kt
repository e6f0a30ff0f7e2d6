/*
 * Turns sort-order strings into enum constants. Each constant keeps its exact string in rawValue,
 * and the companion's type lists every known name except UNKNOWN__. safeValueOf maps any unmatched
 * input to UNKNOWN__, so an unfamiliar string still yields a constant instead of failing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SearchSortType(val rawValue: String) {
    BATHS("BATHS"),
    BEDS("BEDS"),
    DAYS_ON("DAYS_ON"),
    FEATURED("FEATURED"),
    LIVING_AREA("LIVING_AREA"),
    LOT_AREA("LOT_AREA"),
    NEARBY("NEARBY"),
    PERSONALIZED("PERSONALIZED"),
    PERSONALIZED2("PERSONALIZED2"),
    PRICE("PRICE"),
    RECENTLY_CHANGED("RECENTLY_CHANGED"),
    RELEVANCE("RELEVANCE"),
    RELEVANCE2("RELEVANCE2"),
    RENTAL_DAYS("RENTAL_DAYS"),
    RENTAL_PRIORITY_SCORE("RENTAL_PRIORITY_SCORE"),
    RENT_SALES_OLDOFFMARKET_BY_NEWEST("RENT_SALES_OLDOFFMARKET_BY_NEWEST"),
    SALE_SOLD_RENT_OFFMARKET_BY_NEWEST("SALE_SOLD_RENT_OFFMARKET_BY_NEWEST"),
    YEAR_BUILT("YEAR_BUILT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names the schema type and its eighteen known values; UNKNOWN__ is left out of the list.
         */
        val type = EnumType(
             "SearchSortType", 
            listOf( "BATHS","BEDS","DAYS_ON","FEATURED","LIVING_AREA","LOT_AREA","NEARBY","PERSONALIZED","PERSONALIZED2","PRICE","RECENTLY_CHANGED","RELEVANCE","RELEVANCE2","RENTAL_DAYS","RENTAL_PRIORITY_SCORE","RENT_SALES_OLDOFFMARKET_BY_NEWEST","SALE_SOLD_RENT_OFFMARKET_BY_NEWEST","YEAR_BUILT"
             )
        )
        
        /**
         * Scans values() in declaration order with an exact, case-sensitive match: "PRICE" gives
         * PRICE, "price" gives UNKNOWN__, and the literal "UNKNOWN__" also gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): com.galvedex.android.webservices.queries.zggraph.type.SearchSortType {
          return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
