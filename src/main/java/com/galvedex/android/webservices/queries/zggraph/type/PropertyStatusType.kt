/*
 * Lists the property status values that PropertyStatusFilterInput can carry, each holding its
 * schema string in rawValue. The companion's type names the schema enum and its four values,
 * excluding UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PropertyStatusType(val rawValue: String) {
    ACCEPTING_BACKUPOFFERS("ACCEPTING_BACKUPOFFERS"),
    CONTINGENT_LISTING("CONTINGENT_LISTING"),
    PENDING("PENDING"),
    UNDER_CONTRACT("UNDER_CONTRACT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "PropertyStatusType",
            values = listOf("ACCEPTING_BACKUPOFFERS","CONTINGENT_LISTING","PENDING","UNDER_CONTRACT")
        )
        /**
         * Returns the constant with an exact rawValue match, so "PENDING" gives PENDING and an
         * unlisted status gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PropertyStatusType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
