/*
 * Lists the push registration categories, each paired with a lower-snake-case label string,
 * covering saved homes, recommendations, saved searches and rental features.
 */
package com.galvedex.android.feature.notifications.util

enum class PushRegistrationLabel constructor(val label: String) {
    PUSH_REGISTRATION_LABEL_SAVED_HOME("saved_home"),
    PUSH_REGISTRATION_LABEL_HOME_RECOMMENDATION("home_recommendation"),
    PUSH_REGISTRATION_LABEL_SAVED_SEARCH("saved_search"),
    PUSH_REGISTRATION_LABEL_RENTAL_MESSAGES("rental_messages"),
    PUSH_REGISTRATION_LABEL_RENTER_INSURANCE("renter_insurance"),
    PUSH_REGISTRATION_LABEL_RENTAL_APPLICATIONS("rental_applications")
}
