/*
 * Supplies HomeLoansBuyingPowerConverterResolver instances to Dagger's dependency graph. The
 * factory keeps one Provider per constructor dependency. Each get() call resolves every provider
 * and passes the values to newInstance, which calls the constructor. create bundles a set of
 * providers into a factory.
 */
package com.galvedex.android.finance.impl.resolver.module

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Stores providers rather than values, so nothing is resolved until get() runs. Whether repeated
 * calls share dependency instances depends on each provider's own scoping.
 */
public class HomeLoansBuyingPowerConverterResolver_Factory(
  private val homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val authService: Provider<ZgIlluminateAuthService>,
  private val zhlEventBus: Provider<ZhlEventBus>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<HomeLoansBuyingPowerConverterResolver> {
  /**
   * Every call builds a new resolver from the six providers and keeps nothing between calls.
   */
  public override fun `get`(): HomeLoansBuyingPowerConverterResolver =
      newInstance(homeLoansModuleRepository.get(), telemetryContract.get(),
      zillowAnalyticsInterface.get(), authService.get(), zhlEventBus.get(),
      featureFlagManager.get())

  public companion object {
    // JvmStatic lets Java callers invoke create as a plain static method, without going through
    // Companion.
    @JvmStatic
    public fun create(
      homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      authService: Provider<ZgIlluminateAuthService>,
      zhlEventBus: Provider<ZhlEventBus>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): HomeLoansBuyingPowerConverterResolver_Factory =
        HomeLoansBuyingPowerConverterResolver_Factory(homeLoansModuleRepository, telemetryContract,
        zillowAnalyticsInterface, authService, zhlEventBus, featureFlagManager)

    // Builds the resolver from dependencies that are already resolved. It is separate from get()
    // so that callers holding those values need no providers.
    public fun newInstance(
      homeLoansModuleRepository: HomeLoansModuleRepository,
      telemetryContract: ZgIlluminateTelemetryContract,
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
      authService: ZgIlluminateAuthService,
      zhlEventBus: ZhlEventBus,
      featureFlagManager: FeatureFlagManager,
    ): HomeLoansBuyingPowerConverterResolver =
        HomeLoansBuyingPowerConverterResolver(homeLoansModuleRepository, telemetryContract,
        zillowAnalyticsInterface, authService, zhlEventBus, featureFlagManager)
  }
}
