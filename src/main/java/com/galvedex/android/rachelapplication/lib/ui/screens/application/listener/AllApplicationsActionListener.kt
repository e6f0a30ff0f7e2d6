package com.galvedex.android.rachelapplication.lib.ui.screens.application.listener

/**
 * Actions of the all-applications screen, handled by the app.
 */
interface AllApplicationsActionListener {
    fun browseParticipatingRentals()

    fun viewApplicationAction(listingAlias: String?, applicationId: String)

    fun viewApplicationStatusAction(listingAlias: String?, applicationId: String)
}
