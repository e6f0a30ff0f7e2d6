package com.galvedex.android.ui.base.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * Overlays are fragments added straight onto the activity's content view (android.R.id.content),
 * over the screen, such as the property tag sheet; they take the window insets for themselves.
 */
object FragmentOverlayInsetUtil {

    /**
     * True when a visible overlay fragment covers [activity], so the screen below should pass the
     * window insets on instead of consuming them.
     */
    @JvmStatic
    fun hasOverlayWithInsetListener(activity: Activity?): Boolean {
        val fragmentActivity = activity as? FragmentActivity ?: return false
        if (fragmentActivity.isFinishing || fragmentActivity.isDestroyed) return false
        return fragmentActivity.supportFragmentManager.fragments.any { fragment ->
            fragment.isAdded && fragment.isVisible &&
                (fragment.view?.parent as? android.view.View)?.id == android.R.id.content
        }
    }
}
