/*
 * Names the GraphQL request transactions that NCTelemetry starts and stops. Both
 * trackGraphRequestStart and the end methods pass type as the transaction name, so a start and its
 * end share a name only when given the same value.
 */
package com.galvedex.android.notificationcenter.impl.data.telemetry

enum class NCTelemetryRequestType(val type: String) {
    UpdateGlobalSetting("updateGlobalSetting"),
    UpdateCampaignSetting("updateCampaignSetting"),
    UpdateCampaignFrequencySetting("updateCampaignFrequencySetting"),
    UpdateSavedSearchSetting("updateSavedSearchSetting"),
    UpdateSavedSearchFrequencySetting("updateSavedSearchFrequencySetting"),
    DeleteMarketEnrollment("deleteMarketEnrollment"),

    FetchAllUserSettings("fetchAllUserSettings"),
    FetchUserSavedSearches("fetchUserSavedSearches"),
    FetchUserClaimedHomes("fetchUserClaimedHomes"),
    FetchUserSavedHomes("fetchUserSavedHomes"),
    FetchEnrollments("fetchEnrollments")
}
