package com.galvedex.android.navigation.android.pub

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Starts a screen for its result on behalf of a caller: [context] builds the intent and the
 * caller's launcher starts it, so the result goes back to the caller's callback.
 */
interface ActivityWithResultDelegate {
    val context: Context

    fun launch(intent: Intent)
}

class ActivityWithResultDelegateImpl(
    override val context: Context,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
) : ActivityWithResultDelegate {

    override fun launch(intent: Intent) {
        activityResultLauncher.launch(intent)
    }
}
