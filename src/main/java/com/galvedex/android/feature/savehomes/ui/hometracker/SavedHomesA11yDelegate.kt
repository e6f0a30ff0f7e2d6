/*
 * Accessibility delegate that presents its host as a SeekBar-type node, labelled and described
 * with saved-homes photo carousel strings. It speaks "next" or "previous" on scroll actions.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.galvedex.android.feature.savehomes.R

class SavedHomesA11yDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Reporting the SeekBar class name lets accessibility services treat the view as an
        // adjustable control.
        info.className = SeekBar::class.java.name
        info.contentDescription = host.context.getString(R.string.saved_homes_photos)
        AccessibilityNodeInfoCompat.wrap(info).apply {
            roleDescription = host.context.getString(R.string.carousel)
            stateDescription = host.context.getString(R.string.photo_collection)
        }
    }

    /**
     * The announcement is made before the action is passed on; the actual scrolling and the
     * returned result both come from the superclass.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD.id) {
            host.announceForAccessibility("next")
        } else if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD.id) {
            host.announceForAccessibility("previous")
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
