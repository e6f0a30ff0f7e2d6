package com.callano.android.gtacore.chrometabs

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.callano.android.gtacore.R
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle

/**
 * Opens links in a Chrome custom tab; when no browser can open one, [showSnackbar] tells the
 * person with the generic error.
 */
class GtaCoreChromeTabs(
    private val context: Context,
    private val showSnackbar: (String, GtaCoreMessagePresentationStyle) -> Unit,
) {
    fun navigate(url: String) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            showSnackbar(context.getString(R.string.gta_core_error_generic_message), GtaCoreMessagePresentationStyle.ERROR)
        }
    }
}
