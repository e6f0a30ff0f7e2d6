package com.galvedex.android.activity

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * Gives callers that hold no Activity reference (use cases, navigators, view models) access to the
 * activity currently in the foreground. The block receives null when no activity comes to the
 * foreground in time.
 */
interface ActivityProvider {

    /** Runs [block] with the foreground activity, in the provider's own app-wide scope. */
    fun useForegroundActivity(block: (Activity?) -> Unit)

    /** Runs [block] with the foreground activity, in [coroutineScope]. */
    fun useForegroundActivity(coroutineScope: CoroutineScope, block: (Activity?) -> Unit)
}
