/*
 * Lists trigger objects for messaging analytics, each reported through TriggerObject's value
 * property as a lowercase string.
 */
package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.TriggerObject

internal enum class MessagingTriggerObject(
    override val value: String,
) : TriggerObject {
    TOUR_MANAGEMENT_COMPONENT("tour_management_component"),
    /**
     * The string sent here spells out navigation in full, unlike the shortened constant name.
     */
    YOUR_ZILLOW_TOP_NAV("your_zillow_top_navigation"),
    CONVERSATION_LIST("conversation_list"),
    CONVERSATION_AGENT_PROFILE("conversation_agent_profile"),
    NEW_MESSAGE_COMPONENT("new_message_component"),
    ONBOARDING_COMPONENT("onboarding_component"),
}
