package com.galvedex.android.signin

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the sign-in screen through a NavigationManager.
 */
interface SignInScreenNavigation {
    fun getNavigationCommand(): NavigationCommand<*>
}
