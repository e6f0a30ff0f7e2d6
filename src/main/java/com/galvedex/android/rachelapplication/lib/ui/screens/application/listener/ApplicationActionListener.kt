package com.galvedex.android.rachelapplication.lib.ui.screens.application.listener

/**
 * Navigation out of the rental application screens, handled by the app.
 */
interface ApplicationActionListener {
    fun openHDP(zPid: String?)

    fun openSatelliteMessages()

    fun openConversation(conversationId: String)

    fun browseListings()

    fun browseParticipatingListings()
}
