package com.galvedex.android.showcase.module.repository.impl.anaytics

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Analytics events of the showcase repository.
 */
sealed interface ShowcaseRepositoryAnalyticsEvent : ShowcaseAnalyticsEvent {
    /** The page of [listingItem], opened from [deepLinkUrl] if any, loaded as [data]. */
    data class OnDataLoadSuccess(
        val listingItem: HomeMapItem,
        val data: PropertyDomain,
        val deepLinkUrl: String?,
    ) : ShowcaseRepositoryAnalyticsEvent
}
