package com.galvedex.android.re.ui.compose.hdp.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.util.extensions.getParcelableHelper

/** The intent extra under which a home details screen gets the link it was opened from. */
private const val EXTRA_DEEP_LINK_URI = "com.galvedex.android.zillowmap.DeepLinkUri"

/**
 * The link that opened the current home details screen (the referral of its events), or null when
 * the screen wasn't opened from a link.
 */
val deeplinkUri: String?
    @Composable
    get() = LocalContext.current.findActivity()?.intent?.extras
        ?.getParcelableHelper(EXTRA_DEEP_LINK_URI, Uri::class.java)?.toString()

private fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
