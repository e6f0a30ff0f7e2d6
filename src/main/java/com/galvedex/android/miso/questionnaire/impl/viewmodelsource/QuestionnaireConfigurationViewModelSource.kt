/*
 * Turns questionnaire view events into a stream of configuration snapshots. `source` keeps only
 * configuration-related events and writes each one's fields into the shared
 * `QuestionnaireConfigurationStore`. After screen init it also asks for a schema eligibility check
 * through the `sendEvent` callback. It then emits the store's whole current state. The store is
 * shared mutable state, so each snapshot reflects every event handled so far, not just the latest
 * one.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.data.repository.persistence.QuestionnaireLocalRepository
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.impl.usecase.AddressUpdateAutocompleteUseCase
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.util.ZLog

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * The autocomplete use case and the configuration store are internal rather than private, so code
 * elsewhere in the module can reach them.
 */
class QuestionnaireConfigurationViewModelSource(
    internal val addressUpdateAutocompleteUseCase: AddressUpdateAutocompleteUseCase,
    private val questionnaireLocalRepository: QuestionnaireLocalRepository,
    internal val configurationStore: QuestionnaireConfigurationStore,
    private val dispatcherProvider: CoroutineDispatcherProvider
){

    /**
     * The returned flow does nothing until collected, and it handles events in arrival order.
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ): Flow<QuestionnaireConfiguration> {
        return viewEvents
            .filter { isQuestionnaireConfigurationEvent(it) }
            .onEach {
                when (it) {
                    is QuestionnaireViewEvent.OnAddressTextSelected -> {
                        // Choosing a suggestion replaces only the address; the current
                        // autocomplete options are left as they are.
                        configurationStore.setAddress(it.address)
                    }
                    is QuestionnaireViewEvent.OnAddressTextChanged -> {
                        // The lookup finishes before either store write, so the address and its
                        // options are stored together, and this event's emission waits on the
                        // lookup.
                        val addressAutocompleteResponse = addressUpdateAutocompleteUseCase.getAddressAutocompleteResults(it.address)

                        configurationStore.setAddress(it.address)
                        configurationStore.setAddressAutocompleteOptions(addressAutocompleteResponse)
                    }
                    // User came to the Questionnaire screen, initiate and clear Questionnaire information
                    is QuestionnaireViewEvent.OnScreenInit -> {
                        // Clearing first stops values from an earlier visit carrying over; fields
                        // not set below, such as UUID, schema key and TCPA state, stay cleared
                        // until later events set them.
                        configurationStore.clear()

                        configurationStore.setZipCode(it.zipCode.toString())
                        configurationStore.setZpid(it.zpid)
                        configurationStore.setAddress(it.address)
                        // Address and initial address start equal, but only address is overwritten
                        // by later text events.
                        configurationStore.setInitialAddress(it.address)
                        configurationStore.setAppSurfaceId(it.appSurfaceId)
                        configurationStore.setTParam(it.tParam)
                        configurationStore.setFallbackUrl(it.fallbackUrl)
                        configurationStore.setProductSuite(it.productSuite)
                        configurationStore.setProductComponents(it.productComponents)
                        configurationStore.setBuyboxType(it.buyboxType)
                        configurationStore.setStartTimeStamp(it.startTimeStamp)
                    }
                    // Store the schema configuration values of the loaded answers
                    is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers -> {

                        configurationStore.setZpid(it.zpid)
                        // The lookup is keyed by zpid, so a property with saved answers keeps its
                        // UUID.
                        configurationStore.setUuid(getUuidFromDBOrGenerate(it))
                        configurationStore.setSchemaKey(it.schemaKey)
                        configurationStore.setSchemaVersion(it.schemaVersion)

                        configurationStore.setFallbackUrl(it.fallbackUrl)
                        configurationStore.setProductSuite(it.productSuite)
                        configurationStore.setProductComponents(it.productComponents)
                        configurationStore.setBuyboxType(it.buyboxType)
                    }
                    is QuestionnaireViewEvent.OnPropertyIneligible-> {
                        configurationStore.setZpid(it.zpid)
                    }
                    is QuestionnaireViewEvent.OnTCPAClicked -> {
                        configurationStore.setIsTCPAAccepted(it.isChecked)
                    }
                    else -> {
                        configurationStore.setAddressAutocompleteOptions(listOf())
                    }
                }
            }.onEach {
                // This runs after the store update above, so the eligibility request follows a
                // fully initialized store.
                if (it is QuestionnaireViewEvent.OnScreenInit) {
                    sendEvent(QuestionnaireViewEvent.OnCheckSchemaEligibility(it.zipCode, it.fallbackUrl))
                }
            }
            .map { configurationStore.get() }
            .flowOn(dispatcherProvider.default)
    }

    // Reuses the stored UUID for the property, or generates a new one
    private suspend fun getUuidFromDBOrGenerate(it: QuestionnaireViewEvent.OnLoadQuestionnaireAnswers): String{
        // The repository is read on the IO dispatcher; if there is no entity or it has no UUID, a
        // random one is generated, and it is not saved here.
        return withContext(dispatcherProvider.io) {
            val uuid = questionnaireLocalRepository.getQuestionnaireEntity(it.zpid.toString())
                ?.uuid ?: UUID.randomUUID().toString()
            ZLog.info("Using MiSO Qx UUID: $uuid")
            uuid
        }
    }

    /**
     * Events not listed here are dropped before touching the store and produce no snapshot.
     */
    private fun isQuestionnaireConfigurationEvent(event: QuestionnaireViewEvent) = when (event) {
        is QuestionnaireViewEvent.OnAddressTextChanged,
        is QuestionnaireViewEvent.OnAddressTextSelected,
        is QuestionnaireViewEvent.OnScreenInit,
        is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers,
        is QuestionnaireViewEvent.OnPropertyIneligible,
        is QuestionnaireViewEvent.OnTCPAClicked,-> true
        else -> false
    }
}
