package com.galvedex.android.agentprofilesheet.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Helper function to traverse through contexts until it finds an activity. Returns null if it does not find one. */
internal tailrec fun Context.getActivity(): Activity? {
    // Activity must be tested before ContextWrapper, since an Activity is itself a ContextWrapper
    // and would otherwise be unwrapped past.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}
