package com.galvedex.android.hdp.framework.ui

/**
 * Performs one kind of HDP navigation. The navigation state handler hands each navigation state to
 * the command registered for its class; a command returns true when it handled the state.
 */
interface HdpNavigationCommand {
    suspend fun navigate(navigationState: HdpNavigationState): Boolean
}
