/*
 * Holds one saved search: its encoded enrollment id, name, rent or sale status and notification
 * settings.
 */
package com.galvedex.android.notificationcenter.impl.search.data

import com.galvedex.android.notificationcenter.data.model.NotificationSetting

data class NCSavedSearch(
    val encodedSubscriptionEnrollmentId: String,
    val savedSearchName: String,
    val statusType: NCSavedSearchStatusType,
    val notificationSettings: List<NotificationSetting>,
)
