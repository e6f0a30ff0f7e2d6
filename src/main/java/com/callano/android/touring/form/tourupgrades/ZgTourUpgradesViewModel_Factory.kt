/*
 * Builds ZgTourUpgradesViewModel instances for Dagger's dependency graph. The factory holds one
 * javax.inject Provider per constructor dependency. Each call to get resolves all six providers
 * and hands the values to newInstance, which calls the view model constructor.
 */
package com.callano.android.touring.form.tourupgrades

import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.callano.android.touring.analyticstracker.ZgTourUpgradesAnalyticsTracker
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The fields hold Providers rather than resolved values, so each dependency is looked up only when
 * get runs, not when the factory is built.
 */
public class ZgTourUpgradesViewModel_Factory(
  private val contactAgentRepo: Provider<ZgFormContactAgentRepo>,
  private val analyticsTracker: Provider<ZgTourUpgradesAnalyticsTracker>,
  private val questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
  private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
  private val submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
  private val tourUpgradesTelemetry: Provider<TourUpgradesTelemetry>,
) : Factory<ZgTourUpgradesViewModel> {
  /**
   * Every call constructs a new view model; whether its six dependencies are fresh or shared
   * depends on how each Provider is bound. Arguments follow the constructor's order, so adding a
   * dependency means updating the fields, create and newInstance together.
   */
  public override fun `get`(): ZgTourUpgradesViewModel = newInstance(contactAgentRepo.get(),
      analyticsTracker.get(), questionnaireIntentProvider.get(), submitFlowIntentProvider.get(),
      submitFlowInputConverter.get(), tourUpgradesTelemetry.get())

  public companion object {
    // JvmStatic exposes create as a static method to Java callers, so they need not go through
    // Companion.
    @JvmStatic
    public fun create(contactAgentRepo: Provider<ZgFormContactAgentRepo>, analyticsTracker: Provider<ZgTourUpgradesAnalyticsTracker>, questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>, submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>, submitFlowInputConverter: Provider<SubmitFlowInputConverter>, tourUpgradesTelemetry: Provider<TourUpgradesTelemetry>): ZgTourUpgradesViewModel_Factory =
        ZgTourUpgradesViewModel_Factory(contactAgentRepo, analyticsTracker,
        questionnaireIntentProvider, submitFlowIntentProvider, submitFlowInputConverter,
        tourUpgradesTelemetry)

    // Takes already-resolved dependencies, so a caller holding concrete instances can build the
    // view model without any Providers.
    public fun newInstance(contactAgentRepo: ZgFormContactAgentRepo, analyticsTracker: ZgTourUpgradesAnalyticsTracker, questionnaireIntentProvider: TourQuestionnaireIntentProvider, submitFlowIntentProvider: SubmitFlowIntentProvider, submitFlowInputConverter: SubmitFlowInputConverter, tourUpgradesTelemetry: TourUpgradesTelemetry): ZgTourUpgradesViewModel =
        ZgTourUpgradesViewModel(contactAgentRepo, analyticsTracker, questionnaireIntentProvider,
        submitFlowIntentProvider, submitFlowInputConverter, tourUpgradesTelemetry)
  }
}
