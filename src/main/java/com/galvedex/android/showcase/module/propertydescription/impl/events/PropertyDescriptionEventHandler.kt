/*
 * Turns property description UI events into analytics events. Events from other modules are
 * rejected by a type check. An expansion change is forwarded together with its expanded flag.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.events

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.propertydescription.impl.analytics.PropertyDescriptionAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@StabilityInferred(0)
internal class PropertyDescriptionEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler
) : ShowcaseEventHandler {
    /**
     * Returns false so that events meant for other modules are not claimed.
     */
    @Suppress("ReturnCount")
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event !is PropertyDescriptionEvent) return false

        // Other PropertyDescriptionEvent subtypes log nothing but still reach the return true
        // below, so they count as handled.
        if (event is PropertyDescriptionEvent.OnPropertyDetailsDescriptionExpansionChanged) {
            showcaseAnalyticsEventHandler.handle(
                PropertyDescriptionAnalyticsEvent.OnPropertyDetailsDescriptionExpansionChanged(
                    event.isExpanded
                )
            )
        }

        return true
    }
}
