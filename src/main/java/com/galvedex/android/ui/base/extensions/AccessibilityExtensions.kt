package com.galvedex.android.ui.base.extensions

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

/**
 * False when the person has turned animations off (the system animator duration scale is 0),
 * e.g. under "Remove animations" in the accessibility settings.
 */
fun Context.areAnimationsEnabled(): Boolean =
    Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f

/** True while a screen reader (explore by touch, e.g. TalkBack) is on. */
fun Context.isTouchExplorationEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

/** The activity this context belongs to, unwrapping context wrappers, or null when there is none. */
val Context.activity: Activity?
    get() = getActivity()
