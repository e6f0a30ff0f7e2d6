package com.galvedex.android.showcase.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.repository.impl.anaytics.ShowcaseRepositoryAnalyticsEvent
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Records the showcase page's analytics events: a loaded page sets the details every later event
 * reports, and each other event goes to the module use cases until one records it.
 */
@Singleton
class ShowcaseAnalyticsEventHandler @Inject constructor(
    private val useCases: Set<@JvmSuppressWildcards ShowcaseAnalyticsUseCase>,
) {
    private var details = ShowcaseAnalyticsDetails()

    fun handle(event: ShowcaseAnalyticsEvent, dynamicAttribute: RmxMediaDetailsDynamicAttribute? = null) {
        if (event is ShowcaseRepositoryAnalyticsEvent.OnDataLoadSuccess) {
            details = ShowcaseAnalyticsDetails(
                mappableItem = event.listingItem,
                photoCount = event.data.photoUrls.size,
                deepLinkUrl = event.deepLinkUrl,
            )
            return
        }
        val eventDetails = details.copy(dynamicAttribute = dynamicAttribute)
        useCases.any { it.handle(event, eventDetails) }
    }
}
