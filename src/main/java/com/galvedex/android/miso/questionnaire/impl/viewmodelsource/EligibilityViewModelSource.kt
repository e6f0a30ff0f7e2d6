/*
 * Turns questionnaire view events into a stream of eligibility results and reacts to each result
 * as it arrives. Only the schema-check and property-check events pass through, and each one starts
 * a use-case flow built from the current configuration in the store. Each result then triggers
 * side effects: saving schema questions, sending a follow-up view event through the caller's
 * callback, or logging analytics. The stream starts with a loading result, and the upstream work
 * runs on the default dispatcher.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class EligibilityViewModelSource(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val eligibilityUseCase: EligibilityUseCase,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) {

    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ): Flow<EligibilityUseCase.Result> {
        // transformLatest cancels the running check when a newer check event arrives, so only the
        // latest check's results are emitted. onStart sits after onEach, so the initial loading
        // result reaches the collector but skips handleEligibilityResult.
        return viewEvents
            .filter { it.isSchemaViewEvent() }
            .transformLatest { event -> emitAll(handleQuestionnaireViewEvent(event)) }
            .onEach { eligibilityResult -> handleEligibilityResult(eligibilityResult, sendEvent) }
            .onStart { emit(EligibilityUseCase.Result.LoadingSchemaEligibility) }
            .flowOn(dispatcherProvider.default)

    }

    /**
     * The filter in source lets only the two check events through. Any other event reaching this
     * method throws IllegalStateException through error().
     */
    private fun handleQuestionnaireViewEvent(action: QuestionnaireViewEvent): Flow<EligibilityUseCase.Result> {
        return when (action) {
            is QuestionnaireViewEvent.OnCheckSchemaEligibility -> checkSchemaEligibility()
            is QuestionnaireViewEvent.OnCheckPropertyEligibility -> checkPropertyEligibility()
            else -> error("Unexpected event in ${EligibilityViewModelSource::class.simpleName}: $action")
        }
    }

    /**
     * The configuration is read again for each event, so a later check uses whatever values are in
     * the store at that moment.
     */
    private fun checkSchemaEligibility(): Flow<EligibilityUseCase.Result> {
        val config = configurationStore.get()
        return eligibilityUseCase.get(action =
        EligibilityUseCase.Action.CheckSchemaEligibility(
            config.zipCode.toInt(),
            config.fallbackUrl
        ))
    }

    private fun checkPropertyEligibility(): Flow<EligibilityUseCase.Result> {
        val config: QuestionnaireConfiguration = configurationStore.get()
        // When appSurfaceId is null, the use case is never called. The caller gets a single Error
        // result, which handleEligibilityResult ignores.
        return if (config.appSurfaceId != null) {
            eligibilityUseCase.get(
                action = EligibilityUseCase.Action.CheckPropertyEligibility(
                    config.address,
                    config.fallbackUrl,
                    config.appSurfaceId,
                    config.productSuite,
                    config.productComponents,
                    config.buyboxType
                )
            )
        }
        else {
            ZLog.warn("Missing AppSurfaceId in EligibilityViewModelSource.")
            flowOf(EligibilityUseCase.Result.Error)
        }
    }

    /**
     * Maps each result to at most one follow-up view event. Loading and any unlisted results
     * produce nothing.
     */
    private fun handleEligibilityResult(
        result: EligibilityUseCase.Result,
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ){
        when (result) {
            is EligibilityUseCase.Result.PropertyEligible -> {
                // The schema questions go into the shared configuration store before the
                // load-answers event is sent.
                configurationStore.setSchemaQuestions(result.schemaQuestions)
                sendEvent(
                    QuestionnaireViewEvent.OnLoadQuestionnaireAnswers(
                        result.page,
                        result.zpid.toInt(),
                        result.schemaKey,
                        result.schemaVersion,
                        result.fallbackUrl,
                        result.productSuite,
                        result.productComponents,
                        result.buyboxType,
                    )
                )
            }
            is EligibilityUseCase.Result.SchemaEligible -> {
                // The analytics events are logged before the address page init event is sent.
                emitDatadogInitialEvents()
                sendEvent(QuestionnaireViewEvent.OnAddressPageInit)
            }
            is EligibilityUseCase.Result.OfferExists -> {
                sendEvent(QuestionnaireViewEvent.OnPropertyWithExistingOffer(result.fallbackUrl))
            }
            is EligibilityUseCase.Result.Ineligible -> {
                sendEvent(QuestionnaireViewEvent.OnPropertyIneligible(result.zpid))
            }
            is EligibilityUseCase.Result.SchemaNotSupported -> {
                sendEvent(QuestionnaireViewEvent.OnLaunchWebQuestionnaire(result.fallbackUrl))
            }
            EligibilityUseCase.Result.LoadingSchemaEligibility -> Unit
            else -> Unit
        }
    }

    /**
     * Makes three analytics calls in a fixed order: the high-value flow first, then the loaded
     * event, then the created event.
     */
    private fun emitDatadogInitialEvents() {
        analyticsMapper.handleAnalyticsHighValueFlow()
        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.QuestionnaireLoaded)
        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.QuestionnaireCreated)
    }
}

/**
 * This predicate must match the branches of handleQuestionnaireViewEvent. Any event it accepts
 * that has no branch there would hit error().
 */
private fun QuestionnaireViewEvent.isSchemaViewEvent(): Boolean {
    return this is QuestionnaireViewEvent.OnCheckPropertyEligibility || this is QuestionnaireViewEvent.OnCheckSchemaEligibility
}
