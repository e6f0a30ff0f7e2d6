/*
 * Contributed to the app-scope graph as the PushNotificationPermissionLauncher. It opens the
 * permission dialog in the given fragment manager under a fixed tag. The dialog is always marked
 * as a saved-search prompt, with the main map as the focussed tab.
 */
package com.galvedex.android.re.ui.onboarding.notifications

import androidx.fragment.app.FragmentManager
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.re.ui.onboarding.PushNotificationPermissionLauncher
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PushNotificationPermissionLauncherImpl @Inject constructor(): PushNotificationPermissionLauncher {

    override fun show(
        supportFragmentManager: FragmentManager,
    ) {

        PushNotificationPermissionFragment.createInstance(
            isSavedSearch = true, focussedTab = MainTabItem.Type.MAIN_MAP
        ).show(
            supportFragmentManager,
            "PushNotificationPermissionFragment"
        )

    }
}
