/*
 * Opens a mailto: composer for the given address in whichever activity is in the foreground. A
 * null or empty address is logged and dropped before any intent is built. When the provider hands
 * the callback a null activity, no composer is started.
 */
package com.galvedex.android.email.address.handler

import android.content.Intent
import android.net.Uri
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the device's email composer addressed to an email address, from the foreground activity.
 */
class EmailAddressHandlerNavigationUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
) {
    fun launchEmailComposer(email: String?) {
        if (email.isNullOrEmpty()) {
            ZLog.error("Unable to launch email composer; email is null or empty")
            return
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            activity?.startActivity(intent)
        }
    }
}
