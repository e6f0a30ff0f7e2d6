package com.galvedex.android.auth.google

import android.content.Intent

/**
 * Helper class that assists in intercepting and propagating lifecycle events from the Activity.
 */
class GoogleClientActivityLifecycleHelper {
    /**
     * Execute callback method due to onActivityResult.
     */
    fun onActivityResult(
        requestCode: Int,
        data: Intent?,
        onActivityResultCallBack: (Int?, Intent?) -> Unit
    ) {
        // Only request code 2004 is forwarded; results for any other request are dropped without
        // calling the callback.
        if (requestCode == 2004) {
            onActivityResultCallBack(requestCode, data)
        }
    }
}
