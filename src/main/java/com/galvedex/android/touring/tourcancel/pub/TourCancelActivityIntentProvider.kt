package com.galvedex.android.touring.tourcancel.pub

import android.content.Context
import android.content.Intent

/**
 * An interface to provide cancel entrypoints.
 */
interface TourCancelActivityIntentProvider {
    /**
     * Provides cancel tour intent for given context
     *
     * @param context default context to create the intent from
     */
    fun tourCancelIntent(context: Context): Intent
}
