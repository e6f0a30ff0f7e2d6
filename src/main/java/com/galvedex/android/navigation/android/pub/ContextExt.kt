package com.galvedex.android.navigation.android.pub

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The [Activity] this context belongs to, unwrapping context wrappers (a themed view context,
 * Compose's LocalContext); null when the context is not inside an activity.
 */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
