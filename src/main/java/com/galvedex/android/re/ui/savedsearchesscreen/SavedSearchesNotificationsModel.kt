/*
 * Declares a notification-count flow and a call that requests a refresh.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import kotlinx.coroutines.flow.Flow

interface SavedSearchesNotificationsModel {
    val notificationsCount: Flow<Int>

    fun updateSavedSearches()
}
