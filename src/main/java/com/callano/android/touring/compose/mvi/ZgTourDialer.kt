package com.callano.android.touring.compose.mvi

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer on the given number; a device without a dialer gets onActivityNotFound.
 */
fun Activity.launchDialer(
    phoneNumber: String,
    onActivityNotFound: (ActivityNotFoundException) -> Unit
) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onActivityNotFound(e)
    }
}
