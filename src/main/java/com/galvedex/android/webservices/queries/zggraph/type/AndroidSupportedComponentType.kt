/*
 * Lists the single component kind the schema names for Android, AndroidResourceCardV0, and maps
 * every other incoming string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class AndroidSupportedComponentType(val rawValue: String) {
    AndroidResourceCardV0("AndroidResourceCardV0"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only AndroidResourceCardV0 is listed here; UNKNOWN__ is a client-side fallback, not a
         * schema value.
         */
        val type: EnumType = EnumType(
            name = "AndroidSupportedComponentType",
            values = listOf(
                "AndroidResourceCardV0"
            )
        )

        fun safeValueOf(rawValue: String): AndroidSupportedComponentType = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
