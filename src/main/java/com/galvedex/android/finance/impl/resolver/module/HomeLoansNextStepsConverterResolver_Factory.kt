/*
 * Builds HomeLoansNextStepsConverterResolver instances for Dagger. The factory keeps one Provider
 * per constructor dependency, and each get() call pulls a value from all five providers and passes
 * them to newInstance, which calls the resolver constructor in the same parameter order. create()
 * wraps a set of providers into a factory. newInstance lets a caller build the resolver directly
 * from dependencies it has already resolved.
 */
package com.galvedex.android.finance.impl.resolver.module

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Stores providers rather than instances, so no dependency is resolved until get() runs.
 */
class HomeLoansNextStepsConverterResolver_Factory(
    private val commonConverters: Provider<CommonConverters>,
    private val homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    private val authService: Provider<ZgIlluminateAuthService>
) : Factory<HomeLoansNextStepsConverterResolver> {

  /**
   * Calls every provider on each invocation. Whether this returns a shared or a new dependency
   * depends on how each provider is bound.
   */
  override fun get(): HomeLoansNextStepsConverterResolver {
    return newInstance(commonConverters.get(), homeLoansModuleRepository.get(), featureFlagManager.get(), telemetryContract.get(), authService.get())
  }

  companion object {
    @JvmStatic
    fun create(
        commonConverters: Provider<CommonConverters>,
        homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
        featureFlagManager: Provider<FeatureFlagManager>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        authService: Provider<ZgIlluminateAuthService>
    ): HomeLoansNextStepsConverterResolver_Factory {
      return HomeLoansNextStepsConverterResolver_Factory(commonConverters, homeLoansModuleRepository, featureFlagManager, telemetryContract, authService)
    }

    fun newInstance(
        commonConverters: CommonConverters,
        homeLoansModuleRepository: HomeLoansModuleRepository,
        featureFlagManager: FeatureFlagManager,
        telemetryContract: ZgIlluminateTelemetryContract,
        authService: ZgIlluminateAuthService
    ): HomeLoansNextStepsConverterResolver {
      return HomeLoansNextStepsConverterResolver(commonConverters, homeLoansModuleRepository, featureFlagManager, telemetryContract, authService)
    }
  }
}
