/*
 * Builds FindNearestHomeToClaimViewModel instances for Dagger by forwarding six providers to the
 * module's companion provide function: the location manager, preferences, two claim use cases,
 * build info and coroutine dispatchers. The providers are kept from construction, and create is
 * the static way to build the factory. Each get call runs the module function again with no
 * caching, so every call can produce a fresh view model.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.PreferenceUtil

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Both create and get pass these six providers on positionally in this same order, so any change
 * to the list has to be made in the constructor, create and
 * provide_FindNearestHomeToClaimViewModel together.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory(
  private val locationManager: Provider<ZillowLocationManager>,
  private val preferenceUtil: Provider<PreferenceUtil>,
  private val confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
  private val homesToClaimUseCase: Provider<HomesToClaimUseCase>,
  private val buildInfo: Provider<BuildInfo>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>
) : Factory<FindNearestHomeToClaimViewModel> {
  /**
   * Hands over the Provider objects, not resolved values, leaving the module function to decide
   * when and whether each dependency is fetched.
   */
  override fun `get`(): FindNearestHomeToClaimViewModel =
      provide_FindNearestHomeToClaimViewModel(locationManager, preferenceUtil,
      confirmedOrVerifiedClaimedHomeUseCase, homesToClaimUseCase, buildInfo, dispatcherProvider)

  companion object {
    // JvmStatic exposes create as a static method on the class for Java callers.
    @JvmStatic
    fun create(
      locationManager: Provider<ZillowLocationManager>,
      preferenceUtil: Provider<PreferenceUtil>,
      confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
      homesToClaimUseCase: Provider<HomesToClaimUseCase>,
      buildInfo: Provider<BuildInfo>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory(locationManager,
        preferenceUtil, confirmedOrVerifiedClaimedHomeUseCase, homesToClaimUseCase, buildInfo,
        dispatcherProvider)

    // Wraps the module result in checkNotNull, which throws NullPointerException carrying the
    // message below if null comes back. A FindNearestHomeToClaimViewModel returned from get is
    // therefore never null.
    fun provide_FindNearestHomeToClaimViewModel(
      locationManager: Provider<ZillowLocationManager>,
      preferenceUtil: Provider<PreferenceUtil>,
      confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
      homesToClaimUseCase: Provider<HomesToClaimUseCase>,
      buildInfo: Provider<BuildInfo>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>
    ): FindNearestHomeToClaimViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_FindNearestHomeToClaimViewModel(locationManager,
        preferenceUtil, confirmedOrVerifiedClaimedHomeUseCase, homesToClaimUseCase, buildInfo,
        dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
