package com.galvedex.android.re.ui.savedsearchesscreen

import android.content.Context
import android.content.Intent

/**
 * Provides the intent that opens the saved search list
 */
interface SavedSearchListActivityIntentProvider {
    /**
     * Builds the intent with the saved search id, notification id and zpid so the list activity
     * can open on that search.
     */
    fun addSavedSearchListIntent(context: Context, savedSearchId: String, notificationId: Int, zpid: Int): Intent
}
