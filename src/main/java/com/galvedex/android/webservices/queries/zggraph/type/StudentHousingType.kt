/*
 * Maps student-housing strings to three constants plus UNKNOWN__, which safeValueOf returns for
 * any string that does not exactly match a listed rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class StudentHousingType(val rawValue: String) {
    ENTIRE_UNIT("ENTIRE_UNIT"),
    PRIVATE_ROOM("PRIVATE_ROOM"),
    SHARED_ROOM("SHARED_ROOM"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
             "StudentHousingType", 
            listOf( "ENTIRE_UNIT","PRIVATE_ROOM","SHARED_ROOM"
             )
        )
        
        /**
         * Exact match only: "SHARED_ROOM" gives SHARED_ROOM, while "Shared_Room" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType {
          return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
