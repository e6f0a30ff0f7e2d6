package com.galvedex.android.termsofuse

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the terms of use through a NavigationManager.
 */
interface TermsOfUseScreenNavigation {
    fun getNavigationCommand(): NavigationCommand<*>
}
