/*
 * Declares the push-messaging calls: reporting and tour location switches, tag toggles, search
 * location tags and named events.
 */
package com.galvedex.android.notifications

interface UrbanAirshipClient {
    fun enableReporting(enableReporting: Boolean)
    fun enableTourLocationNotification(enabled: Boolean)
    fun setTag(tag: UrbanAirshipTags, enabled: Boolean)
    fun updateSearchLocationTags(city: String, state: String)
    fun trackEvent(eventName: String)
}
