/*
 * Turns questionnaire view events into a stream of offer-request results. Request events pass a
 * type filter, and each one starts a use-case call built from the current configuration. A success
 * result makes the code send a web handoff event through the caller's callback. The stream starts
 * with a None result and runs its upstream work on the default dispatcher.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.impl.usecase.RequestOffersUseCase
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class RequestOffersViewModelSource(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val requestOffersUseCase: RequestOffersUseCase,
    private val configurationStore: QuestionnaireConfigurationStore
) {
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ): Flow<RequestOffersUseCase.Result> {
        return viewEvents
            .filter { it.isRequestOffersViewEvent() }
            .flatMapLatest { event ->
                if (event == QuestionnaireViewEvent.OnRequestOffers) requestOffers() else flowOf(
                    RequestOffersUseCase.Result.None
                )
            }
            .onEach { result ->
                // A successful request hands the user off to the web flow
                if (result is RequestOffersUseCase.Result.Success) {
                    sendEvent(
                        QuestionnaireViewEvent.WebHandoff(
                            misoId = result.misoId,
                            productSuite = result.productSuite,
                            productComponents = result.productComponents,
                            buyboxType = result.buyboxType,
                            appSurfaceId = configurationStore.get().appSurfaceId
                        )
                    )
                }
            }
            .onStart { emit(RequestOffersUseCase.Result.None) }
            .flowOn(dispatcherProvider.default)
    }

    private fun requestOffers(): Flow<RequestOffersUseCase.Result> {
        // The configuration is read once per request, so each event uses the store's current
        // values.
        val configData = configurationStore.get()
        val uuid = configData.uuid
        val zpid = configData.zpid
        return requestOffersUseCase.get(
            RequestOffersUseCase.RequestOffersAction(
                responseId = uuid,
                zpid = zpid,
                productSuite = configData.productSuite,
                productComponents = configData.productComponents,
                buyboxType = configData.buyboxType
            )
        )
    }
}

/**
 * Checks the type with is, so any OnRequestOffers instance passes the filter in source.
 */
private fun QuestionnaireViewEvent.isRequestOffersViewEvent() = this is QuestionnaireViewEvent.OnRequestOffers
