/*
 * Turns questionnaire eligibility requests into a stream of results for the caller to collect. get
 * picks one of two checks by the action's type, emits a loading state and then a single outcome,
 * and runs the work on the IO dispatcher. The schema check looks up a schema by zip code and asks
 * SupportedSchemaHelper whether its key and version are supported. The property check resolves an
 * address to a zpid and zip code, then hands the whole action to PropertyEligibilityHelper. The
 * schema branches and the address-failure branches record an analytics event here.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.repository.AddressQueryUnderstandingRemoteRepository
import com.galvedex.android.miso.questionnaire.data.repository.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.helpers.PropertyEligibilityHelper
import com.galvedex.android.miso.questionnaire.impl.helpers.SupportedSchemaHelper
import com.galvedex.android.miso.questionnaire.impl.schema.v1.SchemaV1
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.placement.AppSurfaceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EligibilityUseCase(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val addressQueryUnderstandingRemoteRepository: AddressQueryUnderstandingRemoteRepository,
    private val schemaEligibilityRemoteRepository: SchemaEligibilityRemoteRepository,
    private val supportedSchemaHelper: SupportedSchemaHelper,
    private val propertyEligibilityHelper: PropertyEligibilityHelper,
    private val schemaV1: SchemaV1,
    private val analyticsMapper: QuestionnaireAnalyticsMapper
) {

    /**
     * Inputs to get, where the variant alone decides which check runs.
     */
    sealed interface Action {
        data class CheckSchemaEligibility(val zipCode: Int, val fallbackUrl: String) : Action

        /**
         * Passed whole to PropertyEligibilityHelper; its private properties still take part in the
         * generated equals, hashCode and toString.
         */
        data class CheckPropertyEligibility(
            val address: String,
            val fallbackUrl: String,
            private val appSurfaceId: AppSurfaceId,
            private val productSuite: String?,
            private val productComponents: List<String>?,
            private val buyboxType: String?
        ) : Action
    }

    /**
     * States emitted by get: a loading object first, then one outcome, or Error if anything
     * upstream throws.
     */
    sealed interface Result {
        data object LoadingSchemaEligibility : Result

        data object LoadingPropertyEligibility : Result

        data class SchemaEligible(private val schemaVersion: String, private val page: QuestionnairePage) : Result

        data class PropertyEligible(
            val zpid: String,
            val schemaKey: String,
            val schemaVersion: String,
            val page: QuestionnairePage,
            val fallbackUrl: String,
            val productSuite: String?,
            val productComponents: List<String>?,
            val buyboxType: String?,
            val schemaQuestions: List<Question>
        ) : Result

        data class SchemaNotSupported(val fallbackUrl: String) : Result

        data class Ineligible(val zpid: Int) : Result

        data class OfferExists(val fallbackUrl: String) : Result

        data object Error : Result

        data object NetworkError : Result
    }

    /**
     * Returns a cold flow, so every new collection repeats the remote calls; flowOn moves only the
     * upstream work to the IO dispatcher, and the collector keeps its own context.
     */
    fun get(action: Action): Flow<Result> = flow {
        when (action) {
            is Action.CheckSchemaEligibility -> {
                emit(Result.LoadingSchemaEligibility)
                emit(getSchemaEligibilityResult(action.zipCode, action.fallbackUrl))
            }

            is Action.CheckPropertyEligibility -> {
                emit(Result.LoadingPropertyEligibility)
                emit(getPropertyEligibilityResult(action))
            }
        }
    }.catch {
        // catch sees only upstream exceptions from the repositories, helpers or schemaV1, so a
        // failure yields the loading state followed by Error; an exception thrown by the collector
        // itself is not handled here.
        emit(Result.Error)
    }.flowOn(dispatcherProvider.io)

    private suspend fun getSchemaEligibilityResult(zipCode: Int, fallbackUrl: String): Result =
        when (val schemaEligibilityResult = schemaEligibilityRemoteRepository.get(zipCode)) {
            is SchemaEligibilityRemoteRepository.Result.Error -> {
                // The lookup failing still lets the user continue: the result is SchemaEligible
                // with an empty version and the V1 page, while analytics records
                // SchemaNotEligible.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.SchemaNotEligible)

                ZLog.error("Check schema eligibility received an error: ${schemaEligibilityResult.exception}")
                Result.SchemaEligible("", schemaV1.get())
            }

            is SchemaEligibilityRemoteRepository.Result.Success -> {
                // Only a supported key and version pair shows the questionnaire; any other pair
                // sends the user to fallbackUrl through SchemaNotSupported.
                if (supportedSchemaHelper.isSchemaSupported(
                        schemaEligibilityResult.questionnaireSchema.schemaKey,
                        schemaEligibilityResult.questionnaireSchema.schemaVersion
                    )
                ) {
                    ZLog.info(
                        "Eligible schema version: ${schemaEligibilityResult.questionnaireSchema.schemaKey}-${
                            schemaEligibilityResult.questionnaireSchema.schemaVersion
                        }"
                    )
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.SchemaEligible)

                    // A null schemaVersion becomes an empty string, and the page always comes from
                    // schemaV1 whatever version the server returned.
                    Result.SchemaEligible(schemaEligibilityResult.questionnaireSchema.schemaVersion ?: "", schemaV1.get())
                } else {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.SchemaNotEligible)

                    Result.SchemaNotSupported(fallbackUrl)
                }
            }
        }

    private suspend fun getPropertyEligibilityResult(action: Action.CheckPropertyEligibility): Result {
        // The address must resolve first, because the eligibility check needs both the zpid and
        // the zip code that the lookup returns.
        return when (val addressQueryResult = addressQueryUnderstandingRemoteRepository.get(action.address)) {
            is AddressQueryUnderstandingRemoteRepository.Result.Success -> {
                checkPropertyEligibility(
                    addressQueryResult.zpid,
                    addressQueryResult.zipCode,
                    action
                )
            }

            is AddressQueryUnderstandingRemoteRepository.Result.Error -> {
                // Address failures never reach the helper and do not retry; Error and NetworkError
                // stay separate so the caller can tell a connectivity problem apart from a failed
                // lookup.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
                Result.Error
            }

            // Matched without is, so NetworkError is a single object instance.
            AddressQueryUnderstandingRemoteRepository.Result.NetworkError -> {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
                Result.NetworkError
            }
        }
    }

    // Delegates the ZPID-based eligibility check to the helper
    private suspend fun checkPropertyEligibility(
        zpid: Int,
        zipCode: Int,
        action: Action.CheckPropertyEligibility
    ): Result =
        propertyEligibilityHelper.checkPropertyEligibilityWithZpid(zpid, zipCode, action)
}
