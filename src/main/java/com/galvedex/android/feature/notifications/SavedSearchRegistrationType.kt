/*
 * Combines the saved-search and saved-home flags into one registration type, each with its own
 * label string.
 */
package com.galvedex.android.feature.notifications

/**
 * Registration type derived from the saved search and saved home notification settings.
 */
enum class SavedSearchRegistrationType(val regTypeLabel: String) {
    ALL("ALL"),
    SAVED_SEARCH("SAVED_SEARCH"),
    SAVED_HOME("SAVED_HOME"),
    NONE("")
    ;

    companion object {
        @JvmStatic
        fun getRegistrationType(
            isSavedSearchOn: Boolean,
            isSavedHomesOn: Boolean,
        ): SavedSearchRegistrationType = when {
            // Checked first, because with both flags on either single-flag branch below would
            // otherwise match and ALL would never be returned.
            isSavedHomesOn && isSavedSearchOn -> ALL
            isSavedSearchOn -> SAVED_SEARCH
            isSavedHomesOn -> SAVED_HOME
            else -> NONE
        }
    }
}
