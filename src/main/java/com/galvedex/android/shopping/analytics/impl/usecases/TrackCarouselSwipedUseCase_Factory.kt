/*
 * Builds TrackCarouselSwipedUseCase for Dagger. The factory holds providers for the two
 * constructor dependencies, and get reads one value from each provider and passes them to
 * newInstance. The create method wraps the providers in a factory, and newInstance calls the
 * constructor directly with ready values.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import dagger.internal.Factory
import javax.inject.Provider

class TrackCarouselSwipedUseCase_Factory(
  private val zillowAnalyticsProvider: Provider<ZillowAnalyticsInterface>,
  private val shoppingAnalyticsUtilProvider: Provider<ShoppingAnalyticsUtil>
) : Factory<TrackCarouselSwipedUseCase> {

  override fun get(): TrackCarouselSwipedUseCase {
    // The providers are queried on every call, so each get constructs a new use case.
    return newInstance(zillowAnalyticsProvider.get(), shoppingAnalyticsUtilProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      zillowAnalytics: Provider<ZillowAnalyticsInterface>,
      shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>
    ): TrackCarouselSwipedUseCase_Factory {
      return TrackCarouselSwipedUseCase_Factory(zillowAnalytics, shoppingAnalyticsUtil)
    }

    fun newInstance(
      zillowAnalytics: ZillowAnalyticsInterface,
      shoppingAnalyticsUtil: ShoppingAnalyticsUtil
    ): TrackCarouselSwipedUseCase {
      return TrackCarouselSwipedUseCase(zillowAnalytics, shoppingAnalyticsUtil)
    }
  }
}
