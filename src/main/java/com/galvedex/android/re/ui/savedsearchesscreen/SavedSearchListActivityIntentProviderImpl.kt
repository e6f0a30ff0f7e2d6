/*
 * Builds the Intent that opens SavedSearchListActivity with a saved search id, notification id and
 * zpid as extras; bound app-wide as the provider interface's implementation.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope

/**
 * Builds the intent for the saved search list activity
 */
@ContributesBinding(scope = AppScope::class)
class SavedSearchListActivityIntentProviderImpl : SavedSearchListActivityIntentProvider {

    override fun addSavedSearchListIntent(context: Context, savedSearchId: String, notificationId: Int, zpid: Int): Intent {
        return Intent(context, SavedSearchListActivity::class.java).apply {
            // The receiving side must read these extras with exactly these literal keys.
            putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId", savedSearchId)
            putExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", notificationId)
            putExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", zpid)
        }
    }
}
