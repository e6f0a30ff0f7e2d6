/*
 * Supplies TrackMapCardSwipedUseCase to Dagger from two providers, resolving them on each get call
 * and passing them to newInstance, which calls the constructor; create only wraps the providers in
 * a new factory.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class TrackMapCardSwipedUseCase_Factory(
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
) : Factory<TrackMapCardSwipedUseCase> {
  /**
   * The argument order matches the constructor, so both must change together.
   */
  public override fun `get`(): TrackMapCardSwipedUseCase =
      newInstance(zillowAnalyticsInterface.get(), shoppingAnalyticsUtil.get())

  public companion object {
    @JvmStatic
    public fun create(zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
        shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>): TrackMapCardSwipedUseCase_Factory =
        TrackMapCardSwipedUseCase_Factory(zillowAnalyticsInterface, shoppingAnalyticsUtil)

    // Builds the use case directly from instances that are already resolved, bypassing the
    // providers.
    public fun newInstance(zillowAnalyticsInterface: ZillowAnalyticsInterface,
        shoppingAnalyticsUtil: ShoppingAnalyticsUtil): TrackMapCardSwipedUseCase =
        TrackMapCardSwipedUseCase(zillowAnalyticsInterface, shoppingAnalyticsUtil)
  }
}
