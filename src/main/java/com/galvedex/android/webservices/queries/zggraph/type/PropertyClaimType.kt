/*
 * Lists the kinds of property claim as constants, each holding its schema string in rawValue. The
 * companion's type names the schema enum and its five legal values, leaving out UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class PropertyClaimType(val rawValue: String) {
    AGENT_REPRESENTATION("AGENT_REPRESENTATION"),
    BUILDER("BUILDER"),
    LANDLORD("LANDLORD"),
    OWNERSHIP("OWNERSHIP"),
    PROPERTY_MANAGER("PROPERTY_MANAGER"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "PropertyClaimType",
            values = listOf("AGENT_REPRESENTATION","BUILDER","LANDLORD","OWNERSHIP","PROPERTY_MANAGER")
        )
        /**
         * Returns the constant whose rawValue matches exactly, or UNKNOWN__ for any other string,
         * such as "landlord".
         */
        fun safeValueOf(rawValue: String): PropertyClaimType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
