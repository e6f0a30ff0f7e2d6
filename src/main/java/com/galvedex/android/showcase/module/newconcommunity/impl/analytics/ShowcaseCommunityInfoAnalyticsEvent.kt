/*
 * Defines the community-info analytics events; OnCommunityInfoHubDisplayed is the only subtype.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

sealed interface ShowcaseCommunityInfoAnalyticsEvent : ShowcaseAnalyticsEvent {
    data object OnCommunityInfoHubDisplayed : ShowcaseCommunityInfoAnalyticsEvent
}
