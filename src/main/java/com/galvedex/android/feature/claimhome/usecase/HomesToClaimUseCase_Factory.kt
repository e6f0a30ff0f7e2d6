/*
 * Builds HomesToClaimUseCase instances for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get call pulls a value from every provider and hands them to
 * newInstance, which calls the constructor in the same argument order. create only wraps the four
 * providers and resolves nothing itself.
 */
package com.galvedex.android.feature.claimhome.usecase

import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import dagger.internal.Factory
import javax.inject.Provider

public class HomesToClaimUseCase_Factory(
  private val propertySearchApiController: Provider<PropertySearchApiController>,
  private val confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
  private val zgGraphQueryUnderstandingApi: Provider<ZGGraphQueryUnderstandingApi>,
  private val homeLookupApi: Provider<HomeLookupApi>,
) : Factory<HomesToClaimUseCase> {
  /**
   * Providers are resolved again on every call, and the factory caches nothing. Whether
   * dependencies are shared or fresh therefore depends on how each Provider is bound.
   */
  override fun `get`(): HomesToClaimUseCase = newInstance(
    propertySearchApiController.`get`(),
    confirmedOrVerifiedClaimedHomeUseCase.`get`(),
    zgGraphQueryUnderstandingApi.`get`(),
    homeLookupApi.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      propertySearchApiController: Provider<PropertySearchApiController>,
      confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
      zgGraphQueryUnderstandingApi: Provider<ZGGraphQueryUnderstandingApi>,
      homeLookupApi: Provider<HomeLookupApi>,
    ): HomesToClaimUseCase_Factory = HomesToClaimUseCase_Factory(
      propertySearchApiController,
      confirmedOrVerifiedClaimedHomeUseCase,
      zgGraphQueryUnderstandingApi,
      homeLookupApi,
    )

    // Takes dependencies that are already resolved and passes them by position, so the order must
    // match the HomesToClaimUseCase constructor.
    public fun newInstance(
      propertySearchApiController: PropertySearchApiController,
      confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
      zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi,
      homeLookupApi: HomeLookupApi,
    ): HomesToClaimUseCase = HomesToClaimUseCase(
      propertySearchApiController,
      confirmedOrVerifiedClaimedHomeUseCase,
      zgGraphQueryUnderstandingApi,
      homeLookupApi,
    )
  }
}
