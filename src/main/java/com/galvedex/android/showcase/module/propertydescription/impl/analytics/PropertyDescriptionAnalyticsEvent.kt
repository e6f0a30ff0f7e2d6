/*
 * Defines the analytics events the property description module can emit. Because the interface is
 * sealed, the when in PropertyDescriptionAnalyticsUseCase covers both cases without an else
 * branch.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

sealed interface PropertyDescriptionAnalyticsEvent : ShowcaseAnalyticsEvent {
    data object OnPropertyDescriptionDisplayed : PropertyDescriptionAnalyticsEvent
    data class OnPropertyDetailsDescriptionExpansionChanged(val isExpanded: Boolean) : PropertyDescriptionAnalyticsEvent
}
