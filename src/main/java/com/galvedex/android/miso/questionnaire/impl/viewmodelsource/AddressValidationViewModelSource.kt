/*
 * Turns questionnaire view events into a stream of address validation results. Only
 * validate-address clicks pass the filter. Each click builds a validation action from the stored
 * configuration and streams the use case's results, and a newer click cancels the validation still
 * running. A valid address result also sends an eligibility-check event through the callback, and
 * collectors receive a None result first.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.impl.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class AddressValidationViewModelSource(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val addressValidationUseCase: AddressValidationUseCase,
    private val configurationStore: QuestionnaireConfigurationStore
) {
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (event: QuestionnaireViewEvent) -> Unit
    ): Flow<AddressValidationUseCase.Result> {
        return viewEvents
            .filter { event -> event.isValidationViewEvent() }
            .transformLatest { event ->
                val action = when (event) {
                    is QuestionnaireViewEvent.OnValidateAddressClicked -> {
                        // The configuration is read when the click arrives, so each click
                        // validates whatever address the store holds at that moment.
                        val configuration = configurationStore.get()
                        AddressValidationUseCase.Action.ValidateAddress(
                            address = configuration.address,
                            validAddresses = configuration.addressAutocompleteOptions +
                                    configuration.initialAddress
                        )
                    }
                    else -> error("Unexpected event in ${AddressValidationViewModelSource::class.simpleName}: $event")
                }

                // transformLatest cancels this collection as soon as another validation click
                // arrives.
                emitAll(addressValidationUseCase.get(action))
            }
            .onEach { result ->
                if (result is AddressValidationUseCase.Result.AddressIsValid) {
                    // This runs once for every AddressIsValid result, on the dispatcher set by
                    // flowOn below.
                    sendEvent(QuestionnaireViewEvent.OnCheckPropertyEligibility)
                }
            }
            .onStart {
                // Emitted before the upstream is collected, so consumers start from a neutral
                // state.
                emit(AddressValidationUseCase.Result.None)
            }
            .flowOn(dispatcherProvider.default)
    }
}

private fun QuestionnaireViewEvent.isValidationViewEvent() =
    this is QuestionnaireViewEvent.OnValidateAddressClicked
