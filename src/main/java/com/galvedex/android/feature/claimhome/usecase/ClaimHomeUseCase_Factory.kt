/*
 * Supplies ClaimHomeUseCase instances from four providers: the login manager, the claimed-homes
 * repository, the feature utility and telemetry. create only stores the providers, and newInstance
 * calls the constructor with the values in that same fixed order.
 */
package com.galvedex.android.feature.claimhome.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ClaimHomeUseCase_Factory(
  private val loginManager: Provider<LoginManagerInterface>,
  private val claimedHomesApiDataRepository: Provider<ClaimedHomesApiDataRepository>,
  private val featureUtil: Provider<FeatureUtil>,
  private val zgTelemetry: Provider<ZGTelemetry>
) : Factory<ClaimHomeUseCase> {
  /**
   * Every call builds a new use case with no caching. The providers are queried in argument order,
   * login manager first and telemetry last.
   */
  override fun get(): ClaimHomeUseCase = newInstance(loginManager.get(),
      claimedHomesApiDataRepository.get(), featureUtil.get(), zgTelemetry.get())
  
  companion object {
    @JvmStatic
    fun create(loginManager: Provider<LoginManagerInterface>, claimedHomesApiDataRepository:
        Provider<ClaimedHomesApiDataRepository>, featureUtil: Provider<FeatureUtil>, zgTelemetry:
        Provider<ZGTelemetry>): ClaimHomeUseCase_Factory =
        ClaimHomeUseCase_Factory(loginManager, claimedHomesApiDataRepository, featureUtil,
        zgTelemetry)
    
    // Lets callers that already hold all four values build the use case without going through
    // providers.
    fun newInstance(
      loginManager: LoginManagerInterface,
      claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
      featureUtil: FeatureUtil,
      zgTelemetry: ZGTelemetry
    ): ClaimHomeUseCase = ClaimHomeUseCase(loginManager, claimedHomesApiDataRepository, featureUtil,
        zgTelemetry)
  }
}
