/*
 * Defines analytics event values that share one interface type: two data classes carry button or
 * field-error details, and three data objects stand for events with no payload.
 */
package com.galvedex.android.buyingpower.analytics

import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum

interface BuyAbilityAnalyticsEvents {
    data class ButtonEvent(
        val buttonText: String,
        val buttonNameText: String?,
        val pageName: AnalyticsPageNameEnum
    ) : BuyAbilityAnalyticsEvents
    data class ViewFieldErrorEvent (
        val errorNameText: String,
        val fieldWithError: String,
        val errorText: String
    ) : BuyAbilityAnalyticsEvents
    data object InfoMessageEvent : BuyAbilityAnalyticsEvents
    data object ViewNegativeOutcomeEvent : BuyAbilityAnalyticsEvents
    data object ViewDetailsModuleEvent : BuyAbilityAnalyticsEvents
}
