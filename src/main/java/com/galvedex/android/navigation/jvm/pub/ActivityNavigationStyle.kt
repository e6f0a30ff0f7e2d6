package com.galvedex.android.navigation.jvm.pub

/**
 * Styles for commands that open a screen by starting an Activity.
 */
sealed class ActivityNavigationStyle : NavigationStyle {

    /** Starts the activity on top of the current one. */
    data object Standard : ActivityNavigationStyle()
}
