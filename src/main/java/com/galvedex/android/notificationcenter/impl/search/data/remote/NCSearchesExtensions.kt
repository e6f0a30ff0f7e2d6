/*
 * Converts the saved-search GraphQL query result into NCSavedSearch models for the notification
 * center. The list mapper runs each entry through toSavedSearch and drops rejects. toSavedSearch
 * derives the status type from listing statuses and builds one NotificationSetting per returned
 * setting, passing the search's email frequency down to each.
 */
package com.galvedex.android.notificationcenter.impl.search.data.remote

import com.galvedex.android.notificationcenter.data.model.ChannelFrequency
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.gql.GetSavedSearchForUserQuery
import com.galvedex.android.notificationcenter.impl.data.remote.toChannel
import com.galvedex.android.notificationcenter.impl.data.remote.toChannelSetting
import com.galvedex.android.notificationcenter.impl.search.data.NCSavedSearch
import com.galvedex.android.notificationcenter.impl.search.data.NCSavedSearchStatusType
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

// //////////////////////////////
//
// Saved Searches
//
////////////////////////////////

fun List<GetSavedSearchForUserQuery.GetSavedSearchesWithListingStatusForUser>.toSavedSearchesList(): List<NCSavedSearch> {
    // mapNotNull means the result can be shorter than the input, or empty if every entry is
    // rejected.
    return mapNotNull { it.toSavedSearch() }
}

// Searches without an id, a name, a supported status or any notification settings are skipped
fun GetSavedSearchForUserQuery.GetSavedSearchesWithListingStatusForUser.toSavedSearch(): NCSavedSearch? {
    if (encodedSubscriptionEnrollmentId == null || savedSearchDetails?.savedSearchName == null) return null

    // A null here means the listings include a recently sold status, so the whole search is
    // dropped.
    val type = listingStatus.toSavedSearchStatusType() ?: return null

    // The frequency is converted once and shared by every setting; a null settings list becomes
    // empty and causes the search to be skipped below.
    val settings = notificationSettings?.toNotificationSettingList(savedSearchDetails?.emailFrequency.toChannelFrequency())
        ?: emptyList()
    if (settings.isEmpty()) return null

    return NCSavedSearch(
        encodedSubscriptionEnrollmentId ?: "",
        savedSearchDetails?.savedSearchName ?: "",
        type,
        settings
    )
}

fun List<ListingStatusType>.toSavedSearchStatusType(): NCSavedSearchStatusType? {
    val statuses = toSet()
    // Branch order makes RECENTLY_SOLD win over FOR_RENT: [FOR_RENT, RECENTLY_SOLD] gives null,
    // [FOR_RENT] gives ForRent, and an empty list gives ForSale.
    return when {
        statuses.contains(ListingStatusType.RECENTLY_SOLD) -> null
        statuses.contains(ListingStatusType.FOR_RENT) -> NCSavedSearchStatusType.ForRent
        else -> NCSavedSearchStatusType.ForSale
    }
}

fun ZessSavedSearchEmailFrequency?.toChannelFrequency(): ChannelFrequency {
    // A null receiver also falls to UNSUPPORTED.
    return when (this) {
        ZessSavedSearchEmailFrequency.DAILY -> ChannelFrequency.DAILY
        ZessSavedSearchEmailFrequency.INSTANT -> ChannelFrequency.INSTANT
        else -> ChannelFrequency.UNSUPPORTED
    }
}

fun List<GetSavedSearchForUserQuery.NotificationSetting>.toNotificationSettingList(emailFrequency: ChannelFrequency): List<NotificationSetting> {
    return map { it.toNotificationSetting(emailFrequency) }
}

fun GetSavedSearchForUserQuery.NotificationSetting.toNotificationSetting(emailFrequency: ChannelFrequency): NotificationSetting {
    return NotificationSetting(channel.toChannel(),
        channelSetting.toChannelSetting(),
        if (channel == Channel.EMAIL) emailFrequency else ChannelFrequency.UNSUPPORTED
    )
}
