/*
 * Maps three search-origin flags to a source type in a fixed order of precedence. The SAVED_SEARCH
 * and CURRENT_LOCATION constants are never returned by getValue.
 */
package com.galvedex.android.ui.base.analytics

enum class SearchResultSourceType {
    AUTOCOMPLETE, RECENT, MANUAL, SAVED_SEARCH, CURRENT_LOCATION, SUGGESTED;

    companion object {

        @JvmStatic
        fun getValue(isFromAutoComplete: Boolean, isFromRecentSearch: Boolean, isFromSuggestedSearch: Boolean): SearchResultSourceType {

            // The first true flag wins, so all three true gives AUTOCOMPLETE, and only recent plus
            // suggested gives RECENT.
            return when {
                isFromAutoComplete -> AUTOCOMPLETE
                isFromRecentSearch -> RECENT
                isFromSuggestedSearch -> SUGGESTED
                else -> MANUAL
            }

        }
    }
}
