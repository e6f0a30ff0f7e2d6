/*
 * Builds TourFeedbackViewModel instances by combining a caller-supplied TourFeedbackData with four
 * dependencies taken from injected providers. The create helper wraps the providers in a factory.
 * Each get call then resolves every provider and hands the results to newInstance, which only
 * calls the view model constructor.
 */
package com.galvedex.android.tourfeedback.impl.ui

import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourfeedback.impl.domain.repository.TourFeedbackRepository
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData
import javax.inject.Provider

class TourFeedbackViewModel_Factory(
  private val repository: Provider<TourFeedbackRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val navActionHandler: Provider<NavActionHandler>,
) {

  /**
   * Providers are resolved on every call rather than when the factory is built, so each view model
   * gets whatever its providers return at that moment. Argument order must match newInstance's
   * parameters.
   */
  fun get(data: TourFeedbackData): TourFeedbackViewModel {
    return newInstance(data, repository.get(), telemetryContract.get(), externalRouteProvider.get(), navActionHandler.get())
  }

  companion object {
    @JvmStatic
    fun create(
      repository: Provider<TourFeedbackRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      navActionHandler: Provider<NavActionHandler>,
    ): TourFeedbackViewModel_Factory {
      return TourFeedbackViewModel_Factory(repository, telemetryContract, externalRouteProvider, navActionHandler)
    }

    /**
     * Takes dependencies that are already resolved, so a view model can be built with no providers
     * involved, for example with hand-made instances.
     */
    fun newInstance(
      data: TourFeedbackData,
      repository: TourFeedbackRepository,
      telemetryContract: ZgIlluminateTelemetryContract,
      externalRouteProvider: ZgIlluminateExternalRouteProvider,
      navActionHandler: NavActionHandler,
    ): TourFeedbackViewModel {
      return TourFeedbackViewModel(data, repository, telemetryContract, externalRouteProvider, navActionHandler)
    }
  }
}
