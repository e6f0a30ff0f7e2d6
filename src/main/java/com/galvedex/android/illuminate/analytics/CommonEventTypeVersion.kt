/*
 * Event type versions as strings, parsed with a VERSION_1 fallback.
 */
package com.galvedex.android.illuminate.analytics

enum class CommonEventTypeVersion(override val value: String) : EventTypeVersion {
    VERSION_1(value = "1"), // default version
    VERSION_2(value = "2"),
    VERSION_3(value = "3");

    companion object {
        /**
         * Exact, case-sensitive match; unmatched input such as "4" returns VERSION_1 instead of
         * failing.
         */
        fun fromStringValue(value: String): CommonEventTypeVersion =
            entries.firstOrNull { it.value == value } ?: VERSION_1
    }
}
