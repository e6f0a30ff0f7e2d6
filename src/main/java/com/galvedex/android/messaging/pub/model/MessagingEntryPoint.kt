/*
 * Lists messaging entry points, each paired with a fixed string value.
 */
package com.galvedex.android.messaging.pub.model

public enum class MessagingEntryPoint(public val value: String) {
    DEEPLINK("deeplink"),
    YOUR_ZILLOW("yourZillow"),
    TOUR_DETAILS("tourDetails"),
    INBOX_TAB("inboxTab"),
}
