/*
 * Builds YourHomesModel instances by combining two per-call values, a display mode and a search
 * address, with eight dependencies held as providers. The companion create wraps the providers in
 * a factory, and get resolves each provider and passes all ten values to newInstance, which calls
 * the YourHomesModel constructor in the same order.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeInfoContainerRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.HomesToClaimUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Each field is a Provider rather than a value, so every get call resolves the dependencies again
 * instead of once when the factory is built.
 */
class YourHomesModel_Factory(
  private val claimedHomeInfoContainerRepository: Provider<ClaimedHomeInfoContainerRepository>,
  private val homesToClaimUseCase: Provider<HomesToClaimUseCase>,
  private val zillowAnalytics: Provider<ZillowAnalyticsInterface>,
  private val featureUtil: Provider<FeatureUtil>,
  private val claimHomeUseCase: Provider<ClaimHomeUseCase>,
  private val claimHomeLoginUseCase: Provider<ClaimHomeLoginUseCase>,
  private val scope: Provider<CoroutineScope>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>
) {
  /**
   * Both arguments may be null and are passed through unchanged. They come before the resolved
   * dependencies to match the YourHomesModel constructor.
   */
  fun get(displayModeArg: YourHomesDisplayMode?, searchAddress: String?): YourHomesModel = newInstance(displayModeArg, searchAddress,
      claimedHomeInfoContainerRepository.get(), homesToClaimUseCase.get(), zillowAnalytics.get(), featureUtil.get(), claimHomeUseCase.get(), claimHomeLoginUseCase.get(), scope.get(), dispatcherProvider.get())

  companion object {
    // With @JvmStatic, Java callers can call this on the class itself. It only stores the
    // providers and resolves none of them.
    @JvmStatic
    fun create(claimedHomeInfoContainerRepository: Provider<ClaimedHomeInfoContainerRepository>,
        homesToClaimUseCase: Provider<HomesToClaimUseCase>, zillowAnalytics:
        Provider<ZillowAnalyticsInterface>, featureUtil: Provider<FeatureUtil>, claimHomeUseCase:
        Provider<ClaimHomeUseCase>, claimHomeLoginUseCase: Provider<ClaimHomeLoginUseCase>,
        scope: Provider<CoroutineScope>, dispatcherProvider: Provider<CoroutineDispatcherProvider>):
        YourHomesModel_Factory = YourHomesModel_Factory(claimedHomeInfoContainerRepository, homesToClaimUseCase, zillowAnalytics, featureUtil, claimHomeUseCase, claimHomeLoginUseCase, scope, dispatcherProvider)

    // Takes dependencies that are already resolved, so a model can be built without going through
    // providers.
    fun newInstance(
      displayModeArg: YourHomesDisplayMode?,
      searchAddress: String?,
      claimedHomeInfoContainerRepository: ClaimedHomeInfoContainerRepository,
      homesToClaimUseCase: HomesToClaimUseCase,
      zillowAnalytics: ZillowAnalyticsInterface,
      featureUtil: FeatureUtil,
      claimHomeUseCase: ClaimHomeUseCase,
      claimHomeLoginUseCase: ClaimHomeLoginUseCase,
      scope: CoroutineScope,
      dispatcherProvider: CoroutineDispatcherProvider
    ): YourHomesModel = YourHomesModel(displayModeArg, searchAddress,
        claimedHomeInfoContainerRepository, homesToClaimUseCase, zillowAnalytics, featureUtil,
        claimHomeUseCase, claimHomeLoginUseCase, scope, dispatcherProvider)
  }
}
