package com.galvedex.android.rachelapplication.lib.ui.screens.application.listener

/**
 * Events of the all-applications screen that the app reports to analytics.
 */
interface AllApplicationsAnalyticsListener {
    fun onViewEmptyAllApplicationsScreenView()

    fun inProgressApplicationListItemEvent()

    fun submittedApplicationClickEvent()

    fun approvedApplicationListItemEvent()

    fun withdrawApplicationEvent()
}
