/*
 * Wraps the module's provides function as a Dagger Factory for the move-goal selection view model.
 * The factory stores the three Providers and passes them on unresolved. Each get() forwards them
 * to the companion's provide function, which calls the module companion and rejects a null result.
 * create is the static entry point that builds the factory.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateMoveGoalSelectionViewModelFactory(
  private val repository: Provider<ZgIlluminateJourneyPlanRepository>,
  private val analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<ZgIlluminateMoveGoalSelectionViewModel> {
  /**
   * This unqualified call resolves to the companion's provide function below, so every get()
   * yields a freshly built view model.
   */
  public override fun `get`(): ZgIlluminateMoveGoalSelectionViewModel =
      provide_ZgIlluminateMoveGoalSelectionViewModel(repository, analyticsTracker, telemetryContract)

  public companion object {
    // JvmStatic exposes create as a plain static method to Java callers.
    @JvmStatic
    public fun create(
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateMoveGoalSelectionViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateMoveGoalSelectionViewModelFactory(repository, analyticsTracker, telemetryContract)

    // If the module returns null, checkNotNull throws a NullPointerException carrying the given
    // message rather than passing null onward.
    public fun provide_ZgIlluminateMoveGoalSelectionViewModel(
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): ZgIlluminateMoveGoalSelectionViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ZgIlluminateMoveGoalSelectionViewModel(repository,
        analyticsTracker, telemetryContract), "Cannot return null from a non-@Nullable @Provides method")
  }
}
