/*
 * Lists the categories that navigation routes carry as a parameter. isGlobal returns true only for
 * GlobalSettings.
 */
package com.galvedex.android.notificationcenter.impl.navigation

internal enum class NCCategory {
    GlobalSettings,
    HomeMatches,
    SavedHomes,
    MarketUpdates,
    ZillowNews,
    YourHomeOwnerReports,
    YourMessages,
    RentalManagement;

    fun isGlobal(): Boolean {
        return this == GlobalSettings
    }
}
