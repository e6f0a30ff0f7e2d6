/*
 * Maps the account screen's navigation command to the user settings activity.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import android.content.Intent
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.re.ui.settings.UserSettingsActivity

/**
 * The account screen is the user's settings screen: sign-in state, notifications and preferences.
 */
class AccountScreenNavigationImpl : AccountScreenNavigation {

    /**
     * The command only holds a lambda. The Intent is built later, from whatever context the
     * navigation runs with, and the style is passed through unchanged.
     */
    override fun getZillowAccountActivityNavigationCommand(
        style: ActivityNavigationStyle,
    ): NavigationCommand<ActivityNavigationStyle> =
        ActivityNavigation(style) { context -> Intent(context, UserSettingsActivity::class.java) }
}
