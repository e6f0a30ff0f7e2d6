/*
 * Dagger factory that builds TrackMapMarkerClickedUseCase from two providers, with create wrapping
 * the providers and newInstance calling the constructor directly.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import dagger.internal.Factory
import javax.inject.Provider

class TrackMapMarkerClickedUseCase_Factory(
    private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
    private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>
) : Factory<TrackMapMarkerClickedUseCase> {
    /**
     * Reads each provider anew on every call, so each call returns a new use case built from
     * whatever the providers return at that moment.
     */
    override fun `get`(): TrackMapMarkerClickedUseCase = newInstance(zillowAnalyticsInterface.get(),
        shoppingAnalyticsUtil.get())

    companion object {
        @JvmStatic
        fun create(zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
            shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>): TrackMapMarkerClickedUseCase_Factory =
                TrackMapMarkerClickedUseCase_Factory(zillowAnalyticsInterface,
                shoppingAnalyticsUtil)

        // Skips the providers; callers pass ready dependencies in constructor order.
        fun newInstance(zillowAnalyticsInterface: ZillowAnalyticsInterface,
            shoppingAnalyticsUtil: ShoppingAnalyticsUtil): TrackMapMarkerClickedUseCase =
                TrackMapMarkerClickedUseCase(zillowAnalyticsInterface, shoppingAnalyticsUtil)
    }
}
