/*
 * Shows the push notification permission dialog and reports its dismissal along with the focused
 * tab.
 */
package com.galvedex.android.re.ui.onboarding

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.galvedex.android.appshell.MainTabItem

interface PushNotificationPermissionLauncher {
    /**
     * Receives the dialog, the tab in focus, and whether the dialog was cancelled.
     */
    interface DismissListener {
        fun dismissDialog(dialogFragment: DialogFragment, focussedTab: MainTabItem.Type, dialogCancelled: Boolean)
    }

    fun show(
        supportFragmentManager: FragmentManager,
    )
}
