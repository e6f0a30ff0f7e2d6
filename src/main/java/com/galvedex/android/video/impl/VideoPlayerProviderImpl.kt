package com.galvedex.android.video.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found, and returns null when none
 * is reached.
 */
fun Context.getActivity(): Activity? {
  return when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> return null
  }
}
