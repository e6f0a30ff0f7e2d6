package com.galvedex.android.navigation.jvm.pub

/**
 * Performs navigation commands for callers that hold no Activity (view models, navigators,
 * views): the command runs on the activity in the foreground.
 */
interface NavigationManager {
    fun navigate(command: NavigationCommand<*>)
}
