/*
 * Maps device-type strings to enum constants, with UNKNOWN__ catching any string outside the five
 * listed names; the companion's type records the schema name and those five values, leaving
 * UNKNOWN__ out.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SearchRefinementDeviceType(val rawValue: String) {
    ANDROID("ANDROID"),
    DESKTOP_WEB("DESKTOP_WEB"),
    IOS("IOS"),
    MOBILE_WEB("MOBILE_WEB"),
    TABLET_WEB("TABLET_WEB"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Private, so only code inside this enum can read it.
         */
        private val type = EnumType(
             "SearchRefinementDeviceType", 
            listOf( "ANDROID","DESKTOP_WEB","IOS","MOBILE_WEB","TABLET_WEB"
             )
        )
        
        fun safeValueOf(rawValue: String): com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementDeviceType {
          return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
