package com.galvedex.android.touring.managetours.pub

import android.content.Context
import android.content.Intent

/**
 * Supplies the Intent that opens the Tour List Page, built from the caller's context.
 */
interface ManageToursActivityIntentProvider {
    /**
     * To send the user to the Tour List Page
     */
    fun getTourListPageIntent(context: Context): Intent
}
