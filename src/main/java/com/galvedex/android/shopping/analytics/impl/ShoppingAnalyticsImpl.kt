/*
 * Implements ShoppingAnalytics by turning each call into an EventParameters value and handing it
 * to the use case registered under that event's class. No event is built or sent here; the use
 * case does that work. A call whose use case is absent from the injected map does nothing and
 * raises no error, so registering each use case in the map is required before its events are
 * recorded.
 */
package com.galvedex.android.shopping.analytics.impl

import android.app.Activity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.shopping.analytics.impl.usecases.TrackCarouselSwipedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackHomeSavedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackMapCardSwipedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackMapMarkerClickedUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.util.ZGeoRect

/**
 * Anvil binds this as ShoppingAnalytics in AppScope; JvmSuppressWildcards keeps the Java value
 * type of the injected map free of a wildcard so it matches the map binding Dagger provides.
 */
@ContributesBinding(scope = AppScope::class)
class ShoppingAnalyticsImpl(
    private val analyticsUseCases: Map<Class<out ShoppingAnalyticsUseCase>, @JvmSuppressWildcards ShoppingAnalyticsUseCase>,
) : ShoppingAnalytics {

    override fun trackMapMarkerClickedFromMap(
        location: EventLocation,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem,
    ) {
        // Positional arguments fill location through mappableItem in declaration order; activity,
        // analyticsLabel, index, zpid and initialSwipe stay null.
        analyticsUseCases[TrackMapMarkerClickedUseCase::class.java]?.trackEvent(
            EventParameters(
                location,
                filter,
                mappableItemContainerInterface,
                zGeoRect,
                mappableItem,
            ),
        )
    }

    override fun trackMapCardSwipedFromMap(
        location: EventLocation,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem,
    ) {
        // Builds the same parameters as a marker click, so only the chosen use case tells the two
        // events apart.
        analyticsUseCases[TrackMapCardSwipedUseCase::class.java]?.trackEvent(
            EventParameters(
                location,
                filter,
                mappableItemContainerInterface,
                zGeoRect,
                mappableItem,
            ),
        )
    }

    override fun trackHomeSaved(
        activity: Activity?,
        location: EventLocation?,
        mappableItem: MappableItem?,
        analyticsLabel: String?,
    ) {
        // Named arguments leave filter, container, zGeoRect, index, zpid and initialSwipe null,
        // since a save carries only location, item, activity and label.
        analyticsUseCases[TrackHomeSavedUseCase::class.java]?.trackEvent(
            EventParameters(
                location = location,
                mappableItem = mappableItem,
                activity = activity,
                analyticsLabel = analyticsLabel,
            ),
        )
    }

    override fun trackPhotoCarouselSwiped(
        location: EventLocation?,
        index: Int,
        zpid: Int,
        mappableItem: MappableItem?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        filter: HomeSearchFilter?,
        initialSwipe: Boolean,
    ) {
        // zGeoRect is never set for carousel swipes; index, zpid and initialSwipe are always
        // present here, though EventParameters declares them nullable.
        analyticsUseCases[TrackCarouselSwipedUseCase::class.java]?.trackEvent(
            EventParameters(
                location = location,
                filter = filter,
                mappableItemContainerInterface = mappableItemContainerInterface,
                mappableItem = mappableItem,
                index = index,
                zpid = zpid,
                initialSwipe = initialSwipe,
            ),
        )
    }
}
