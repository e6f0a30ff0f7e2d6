/*
 * Builds a ZgFormContactAgentFormViewModel from eleven dependencies, each held as a javax.inject
 * Provider. The constructor only stores the providers. Nothing is resolved until get(), which
 * pulls one value from every provider and passes them to newInstance, which then calls the view
 * model's constructor. create builds the factory statically from the providers. newInstance can be
 * called directly when the dependencies are already resolved.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgFormContactAgentAnalyticsTracker
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger's Factory extends Provider, so this class can be used wherever a Provider of the view
 * model is expected.
 */
public class ZgFormContactAgentFormViewModel_Factory : Factory<ZgFormContactAgentFormViewModel> {
  /**
   * Each field keeps the provider, not a resolved value, so dependencies are fetched on every
   * get() rather than once when the factory is built.
   */
  private val contactAgentRepo: Provider<ZgFormContactAgentRepo>

  private val inlineModuleRepo: Provider<InlineModuleRepo>

  private val contactAgentFormData: Provider<ZgFormContactAgentFormData>

  private val telemetry: Provider<ContactAgentFormTelemetry>

  private val analyticsTracker: Provider<ZgFormContactAgentAnalyticsTracker>

  private val connectivityManager: Provider<ZgTourConnectivityManager>

  private val tourUpgradeEligibilityUseCase: Provider<TourUpgradeEligibilityUseCase>

  private val oneTimeEventTracker: Provider<OneTimeEventTracker>

  private val questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>

  private val stateComplianceUseCase: Provider<ContactAgentStateComplianceUseCase>

  private val featureFlags: Provider<TourFeatureFlags>

  /**
   * The parameter order here matches create and newInstance. Since all eleven types are distinct,
   * a mismatched order fails to compile instead of wiring in the wrong dependency.
   */
  public constructor(
    contactAgentRepo: Provider<ZgFormContactAgentRepo>,
    inlineModuleRepo: Provider<InlineModuleRepo>,
    contactAgentFormData: Provider<ZgFormContactAgentFormData>,
    telemetry: Provider<ContactAgentFormTelemetry>,
    analyticsTracker: Provider<ZgFormContactAgentAnalyticsTracker>,
    connectivityManager: Provider<ZgTourConnectivityManager>,
    tourUpgradeEligibilityUseCase: Provider<TourUpgradeEligibilityUseCase>,
    oneTimeEventTracker: Provider<OneTimeEventTracker>,
    questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
    stateComplianceUseCase: Provider<ContactAgentStateComplianceUseCase>,
    featureFlags: Provider<TourFeatureFlags>,
  ) {
    this.contactAgentRepo = contactAgentRepo
    this.inlineModuleRepo = inlineModuleRepo
    this.contactAgentFormData = contactAgentFormData
    this.telemetry = telemetry
    this.analyticsTracker = analyticsTracker
    this.connectivityManager = connectivityManager
    this.tourUpgradeEligibilityUseCase = tourUpgradeEligibilityUseCase
    this.oneTimeEventTracker = oneTimeEventTracker
    this.questionnaireIntentProvider = questionnaireIntentProvider
    this.stateComplianceUseCase = stateComplianceUseCase
    this.featureFlags = featureFlags
  }

  /**
   * Providers are resolved left to right in declaration order. An exception from any one of them
   * aborts the call before the view model is constructed. Each call returns a new view model
   * instance.
   */
  public override fun `get`(): ZgFormContactAgentFormViewModel =
      newInstance(contactAgentRepo.`get`(), inlineModuleRepo.`get`(), contactAgentFormData.`get`(),
      telemetry.`get`(), analyticsTracker.`get`(), connectivityManager.`get`(),
      tourUpgradeEligibilityUseCase.`get`(), oneTimeEventTracker.`get`(),
      questionnaireIntentProvider.`get`(), stateComplianceUseCase.`get`(), featureFlags.`get`())

  public companion object {
    // @JvmStatic exposes create as a real static method for Java callers, alongside the companion
    // access that Kotlin uses.
    @JvmStatic
    public fun create(
      contactAgentRepo: Provider<ZgFormContactAgentRepo>,
      inlineModuleRepo: Provider<InlineModuleRepo>,
      contactAgentFormData: Provider<ZgFormContactAgentFormData>,
      telemetry: Provider<ContactAgentFormTelemetry>,
      analyticsTracker: Provider<ZgFormContactAgentAnalyticsTracker>,
      connectivityManager: Provider<ZgTourConnectivityManager>,
      tourUpgradeEligibilityUseCase: Provider<TourUpgradeEligibilityUseCase>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
      stateComplianceUseCase: Provider<ContactAgentStateComplianceUseCase>,
      featureFlags: Provider<TourFeatureFlags>,
    ): ZgFormContactAgentFormViewModel_Factory =
        ZgFormContactAgentFormViewModel_Factory(contactAgentRepo, inlineModuleRepo,
        contactAgentFormData, telemetry, analyticsTracker, connectivityManager,
        tourUpgradeEligibilityUseCase, oneTimeEventTracker, questionnaireIntentProvider,
        stateComplianceUseCase, featureFlags)

    // This has no @JvmStatic, so Java reaches it through Companion. It takes already resolved
    // instances and does no provider lookups.
    public fun newInstance(
      contactAgentRepo: ZgFormContactAgentRepo,
      inlineModuleRepo: InlineModuleRepo,
      contactAgentFormData: ZgFormContactAgentFormData,
      telemetry: ContactAgentFormTelemetry,
      analyticsTracker: ZgFormContactAgentAnalyticsTracker,
      connectivityManager: ZgTourConnectivityManager,
      tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase,
      oneTimeEventTracker: OneTimeEventTracker,
      questionnaireIntentProvider: TourQuestionnaireIntentProvider,
      stateComplianceUseCase: ContactAgentStateComplianceUseCase,
      featureFlags: TourFeatureFlags,
    ): ZgFormContactAgentFormViewModel =
        ZgFormContactAgentFormViewModel(contactAgentRepo, inlineModuleRepo, contactAgentFormData,
        telemetry, analyticsTracker, connectivityManager, tourUpgradeEligibilityUseCase,
        oneTimeEventTracker, questionnaireIntentProvider, stateComplianceUseCase, featureFlags)
  }
}
