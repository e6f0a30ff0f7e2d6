/*
 * Holds the schema's property id kinds. Entry names are lowercase because they copy the wire
 * strings, and safeValueOf matches them exactly, so "ZPID" yields UNKNOWN__ rather than zpid.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PropertyIdType(val rawValue: String) {
    lotId("lotId"),
    plid("plid"),
    zpid("zpid"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "PropertyIdType",
            values = listOf("lotId","plid","zpid")
        )
        fun safeValueOf(rawValue: String): PropertyIdType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
