/*
 * Maps push-type strings from incoming notifications onto four known categories by comparing them
 * with the enum constant names, ignoring case.
 */
package com.galvedex.android.feature.notifications.manager

import kotlin.text.equals

enum class NotificationPushType {
    SAVED_SEARCH, SAVED_SEARCH_INSTANT, SAVED_HOME, HOME_REC;

    companion object {

        fun isSavedSearch(pushType: String): Boolean {
            // Both saved-search variants count, so "saved_search_instant" and "SAVED_SEARCH" both
            // return true; the non-short-circuit or evaluates both comparisons, which changes
            // nothing here.
            return SAVED_SEARCH.name.equals(pushType, ignoreCase = true) or SAVED_SEARCH_INSTANT.name.equals(pushType, ignoreCase = true)
        }

        fun isSavedHome(pushType: String): Boolean {
            return SAVED_HOME.name.equals(pushType, ignoreCase = true)
        }

        fun isHomeRec(pushType: String): Boolean {
            return HOME_REC.name.equals(pushType, ignoreCase = true)
        }
    }
}
