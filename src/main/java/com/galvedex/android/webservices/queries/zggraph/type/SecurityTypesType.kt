/*
 * Maps security-type strings to enum constants, with UNKNOWN__ for any string not among the seven
 * listed names.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SecurityTypesType(val rawValue: String) {
    ControlledAccess("ControlledAccess"),
    Doorman("Doorman"),
    GatedEntry("GatedEntry"),
    Intercom("Intercom"),
    NightPatrol("NightPatrol"),
    None("None"),
    /**
     * Unknown is a real listed value, separate from UNKNOWN__: safeValueOf("Unknown") returns this
     * constant, while "unknown" falls through to UNKNOWN__ because matching is case-sensitive.
     */
    Unknown("Unknown"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
             "SecurityTypesType", 
            listOf( "ControlledAccess","Doorman","GatedEntry","Intercom","NightPatrol","None","Unknown"
             )
        )
        
        fun safeValueOf(rawValue: String): com.galvedex.android.webservices.queries.zggraph.type.SecurityTypesType {
          return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
