/*
 * Finds the Activity behind a Context by recursively unwrapping ContextWrapper base contexts,
 * returning null when none is reached.
 */
package com.galvedex.android.illuminate.util.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}
