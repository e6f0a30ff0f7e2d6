/*
 * Registers with Dagger, via Anvil's ContributesTo into Tangle's view-model scope, a binding that
 * builds a ZgIlluminateMoveGoalSelectionViewModel from a journey-plan repository, an analytics
 * tracker and a telemetry contract.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
  /**
   * Provides functions sit in the companion object so Dagger can call them statically, without an
   * instance of the interface.
   */
  public companion object {
    /**
     * Each call resolves all three Providers with get() and builds a new view model, because the
     * function carries no scope annotation.
     */
    @Provides
    public fun provide_ZgIlluminateMoveGoalSelectionViewModel(
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): ZgIlluminateMoveGoalSelectionViewModel = ZgIlluminateMoveGoalSelectionViewModel(
      repository = repository.get(),
      analyticsTracker = analyticsTracker.get(),
      telemetryContract = telemetryContract.get(),
    )
  }
}
