/*
 * Builds TrackHomeSavedUseCase instances for Dagger by holding seven providers, one for each
 * constructor dependency, and resolving them only when get is called. create wraps the providers
 * in a new factory. get pulls one instance from each provider in constructor order and hands them
 * to newInstance, which calls the constructor directly. Each get call asks every provider again,
 * so whether the dependencies are shared or fresh depends on the providers passed in, not on this
 * class.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class TrackHomeSavedUseCase_Factory(
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
  private val buildInfo: Provider<BuildInfo>,
  private val urbanAirshipTracker: Provider<UrbanAirshipTracker>,
  private val apptentiveEventTrackerInterface: Provider<ApptentiveEventTrackerInterface>,
  private val searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
  private val homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
) : Factory<TrackHomeSavedUseCase> {
  /**
   * Resolves the providers in the same order as the constructor's parameters. newInstance takes
   * them by position, so any change to the constructor must keep this argument list in step.
   */
  public override fun `get`(): TrackHomeSavedUseCase = newInstance(zillowAnalyticsInterface.get(),
      shoppingAnalyticsUtil.get(), buildInfo.get(), urbanAirshipTracker.get(),
      apptentiveEventTrackerInterface.get(), searchFilterManagerInterface.get(),
      homeUpdateManagerInterface.get())

  public companion object {
    // JvmStatic lets Java callers use create on the class itself without going through the
    // companion instance.
    @JvmStatic
    public fun create(zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
        shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>, buildInfo: Provider<BuildInfo>,
        urbanAirshipTracker: Provider<UrbanAirshipTracker>,
        apptentiveEventTrackerInterface: Provider<ApptentiveEventTrackerInterface>,
        searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
        homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>):
        TrackHomeSavedUseCase_Factory = TrackHomeSavedUseCase_Factory(zillowAnalyticsInterface,
        shoppingAnalyticsUtil, buildInfo, urbanAirshipTracker, apptentiveEventTrackerInterface,
        searchFilterManagerInterface, homeUpdateManagerInterface)

    // Skips the providers entirely, so callers that already hold the dependencies can build the
    // use case without a factory.
    public fun newInstance(zillowAnalyticsInterface: ZillowAnalyticsInterface,
        shoppingAnalyticsUtil: ShoppingAnalyticsUtil, buildInfo: BuildInfo,
        urbanAirshipTracker: UrbanAirshipTracker,
        apptentiveEventTrackerInterface: ApptentiveEventTrackerInterface,
        searchFilterManagerInterface: SearchFilterManagerInterface,
        homeUpdateManagerInterface: HomeUpdateManagerInterface): TrackHomeSavedUseCase =
        TrackHomeSavedUseCase(zillowAnalyticsInterface, shoppingAnalyticsUtil, buildInfo,
        urbanAirshipTracker, apptentiveEventTrackerInterface, searchFilterManagerInterface,
        homeUpdateManagerInterface)
  }
}
