package com.callano.android.lib.core.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.callano.android.lib.core.messaging.ZgIvCoreMessageType
import com.callano.android.lib.core.messaging.ZgIvCoreSnackbarData

/**
 * Opens a web page (terms, disclaimers) in a Chrome custom tab; when no browser can open it, the
 * screen shows the generic error.
 */
class ZgIvCoreChromeTabs(
    private val context: Context,
    private val showSnackbar: (ZgIvCoreSnackbarData) -> Unit
) {
    fun navigate(url: String) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            showSnackbar(ZgIvCoreSnackbarData(ZgIvCoreMessageType.GENERIC_ERROR))
        }
    }
}
