package com.galvedex.android.privacy.policy.screen.pub

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the privacy policy through a NavigationManager.
 */
interface PrivacyPolicyScreenNavigation {
    fun getPrivacyPolicyScreenNavigationCommand(): NavigationCommand<*>
}
