/*
 * Describes form input kinds, each with a string tag, and maps them to Android InputType values.
 */
package com.galvedex.android.touring.models.components

import android.text.InputType

enum class ZgTourInputFormat(val typeValue: String) {
    EMAIL("email"),
    NAME("name"),
    PHONE("phone"),
    MESSAGE("message"),
    ;
    companion object {
        fun from(value: Int): ZgTourInputFormat {
            // Matches on ordinal, so 2 gives PHONE; reordering entries changes this mapping, and
            // out-of-range values throw.
            return entries.firstOrNull{ it.ordinal == value }
                ?: throw Exception("Invalid value ${value}")
        }

        /**
         * Declared inside the companion, so callers need the companion in scope; only EMAIL and
         * PHONE map to an InputType.
         */
        val ZgTourInputFormat.inputFieldType : Int?
            get() {
                return when(this) {
                    ZgTourInputFormat.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    ZgTourInputFormat.PHONE -> InputType.TYPE_CLASS_PHONE
                    ZgTourInputFormat.NAME -> null
                    ZgTourInputFormat.MESSAGE -> null
                }
            }
    }
}
