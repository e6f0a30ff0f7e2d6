/*
 * Kinds of notification settings row; each ExpandableTextToggleItem carries one, and its equals
 * compares it.
 */
package com.galvedex.android.feature.app.settings.model.notification

enum class NotificationSettingsItemType {
    RENTAL_MESSAGES, SAVED_HOME, SAVED_SEARCH, HOME_RECOMMEND, HELP_TEXT, LOCATION_SERVICES, TOUR_PUSH_NOTIFICATION, RENTER_INSURANCE, RENTAL_APPLICATIONS
}
