package com.galvedex.android.features.zillow.account.screen.pub

import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the Galvedex account screen (profile, settings, sign-in) through a NavigationManager.
 */
interface AccountScreenNavigation {

    fun getZillowAccountActivityNavigationCommand(
        style: ActivityNavigationStyle = ActivityNavigationStyle.Standard,
    ): NavigationCommand<ActivityNavigationStyle>
}
