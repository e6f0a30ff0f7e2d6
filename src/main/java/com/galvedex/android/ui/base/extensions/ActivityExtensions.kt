package com.galvedex.android.ui.base.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The [Activity] this context belongs to, unwrapping context wrappers such as a themed view
 * context or Compose's LocalContext; null when the context is not inside an activity (for
 * example the application context).
 */
tailrec fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
