package com.galvedex.android.property.condition.ui.host

/**
 * Dashboard actions, each matched to its backend string value ("Edit", "View", "Sign").
 */
enum class DashboardAction(val backendValue: String) {
    /**
     * Matching is exact and case-sensitive, so "edit" or null yields no action.
     */
    Edit("Edit"),
    View("View"),
    Sign("Sign");

    /**
     * Null or unknown backend values map to null instead of throwing.
     */
    companion object {
        /**
         * Try to map a backend string value to a DashboardAction.
         * Returns null if no match is found.
         */
        fun fromBackendValue(backendValue: String?): DashboardAction? =
            entries.firstOrNull { it.backendValue == backendValue }
    }
}
