/*
 * Wraps the property-condition signing calls of the Retrofit service and turns each
 * NetworkResponse into a RepoResult for callers. Each method except the upsert makes one service
 * call. Content maps to RepoResult.Content, and NetworkError maps to RepoResult.NetworkError.
 * ApiError and UnknownError go to loggingHandler, whose return value becomes the result; API
 * errors are tagged with an event name from the private DatadogEvents enum. The two read methods
 * log through ZLog and return RepoResult.Error when a successful reply carries a null payload.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.data.request.CreatePropertyConditionUserAcceptanceRequestDto
import com.galvedex.android.property.condition.data.response.PropertyConditionDocumentPreviewResponseDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserAcceptance
import com.galvedex.android.property.condition.data.response.PropertyConditionUserAcceptancesDto
import com.galvedex.android.util.ZLog
import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.RepoResult

/**
 * Anvil's ContributesBinding binds this class as the SigningRepository implementation in AppScope,
 * so callers depend only on the interface.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class SigningRepositoryImpl(
    private val service: PropertyConditionRetrofitService,
    private val loggingHandler: LoggingHandler
) : SigningRepository {

    /**
     * Only the kind of response matters here; the body of a Content reply is ignored and callers
     * get Unit.
     */
    override suspend fun startSigning(propertyConditionId: Long): RepoResult<Unit> {
        val response = service.startSigning(propertyConditionId)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Content(Unit)
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                response, DatadogEvents.StartSigningError.eventName
            )

            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(response)
        }
    }

    override suspend fun getPropertyConditionUserAcceptances(propertyConditionId: Long): RepoResult<List<PropertyConditionUserAcceptance>> {
        val response = service.getPropertyConditionUserAcceptances(propertyConditionId)
        return when (response) {
            is NetworkResponse.Content -> {
                // The payload is null if either the wrapper's response or its acceptances list is
                // null, and both cases take the Error branch below.
                val acceptances = response.body.response?.acceptances
                if (acceptances != null) {
                    RepoResult.Content(acceptances)
                } else {
                    ZLog.error("getPropertyConditionUserAcceptances acceptances list was null!")
                    RepoResult.Error
                }
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                response, DatadogEvents.GetPropertyConditionUserAcceptancesError.eventName
            )

            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(response)
        }
    }

    /**
     * Acceptances without an id are created one by one; the ones that already have an id
     * are updated together as a list.
     */
    override suspend fun upsertPropertyConditionUserAcceptances(acceptances: List<PropertyConditionUserAcceptance>): RepoResult<Unit> {
        // Splits on whether an id is already assigned; for ids [null, 5, null], createList holds
        // the two null-id items and updateList holds the item with id 5.
        val (createList, updateList) = acceptances.partition { it.propertyConditionUserAcceptanceId == null }
        // Each create is a separate suspend call made one after another inside map. takeIf leaves
        // createResponses null when nothing needs creating, so no request is sent for that side.
        val createResponses = createList.takeIf { it.isNotEmpty() }?.map { acceptance ->
            service.createPropertyConditionUserAcceptance(
                CreatePropertyConditionUserAcceptanceRequestDto(acceptance)
            )
        }
        // All updates go out in one request, and updateResponse stays null when updateList is
        // empty. The update is sent even if some creates failed, because the create responses are
        // only inspected afterwards.
        val updateResponse = updateList.takeIf { it.isNotEmpty() }?.let {
            service.updatePropertyConditionUserAcceptance(
                PropertyConditionUserAcceptancesDto(it)
            )
        }

        // Checks the create responses in priority order: any network error wins over API or
        // unknown errors. For [Content, ApiError, NetworkError] the result is NetworkError. Create
        // ApiError and UnknownError responses become RepoResult.Error directly and are not passed
        // through loggingHandler.
        val createResult = when {
            createResponses == null -> RepoResult.Content(Unit)
            createResponses.any { it is NetworkResponse.NetworkError } -> RepoResult.NetworkError
            createResponses.any { it is NetworkResponse.ApiError } -> RepoResult.Error
            createResponses.any { it is NetworkResponse.UnknownError } -> RepoResult.Error
            else -> RepoResult.Content(Unit)
        }
        val updateResult = when (updateResponse) {
            is NetworkResponse.Content -> {
                RepoResult.Content(Unit)
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                updateResponse, DatadogEvents.UpdatePropertyConditionUserAcceptancesError.eventName
            )

            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                updateResponse
            )

            // A null updateResponse means there were no updates to send, which counts as success.
            null -> RepoResult.Content(Unit)
        }
        val isCreateNetworkError = createResult is RepoResult.NetworkError
        val isUpdateNetworkError = updateResult is RepoResult.NetworkError
        val isCreateError = createResult is RepoResult.Error
        val isUpdateError = updateResult is RepoResult.Error

        // Merges both sides with network errors first. A create Error plus an update NetworkError
        // gives NetworkError, and Content is returned only when neither side failed.
        return if (isCreateNetworkError || isUpdateNetworkError) {
            RepoResult.NetworkError
        } else if (isCreateError || isUpdateError) {
            RepoResult.Error
        } else {
            RepoResult.Content(Unit)
        }
    }

    override suspend fun getPropertyConditionDocumentPreview(
        propertyConditionId: Long
    ): RepoResult<PropertyConditionDocumentPreviewResponseDto> {
        val response = service.getPropertyConditionDocumentPreview(propertyConditionId)
        return when (response) {
            is NetworkResponse.Content -> {
                // A successful reply without a response payload is logged and reported as Error,
                // not as Content.
                val dto = response.body.response
                if (dto != null) {
                    RepoResult.Content(dto)
                } else {
                    ZLog.error("getPropertyConditionDocumentPreview response was null!")
                    RepoResult.Error
                }
            }

            NetworkResponse.NetworkError ->
                RepoResult.NetworkError

            is NetworkResponse.ApiError ->
                loggingHandler.logApiErrorAndReturnResult(
                    response, DatadogEvents.GetPropertyConditionDocumentPreviewError.eventName
                )

            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                response
            )
        }
    }

    /**
     * Same mapping as startSigning; on success, only the fact that the call succeeded is returned.
     */
    override suspend fun markAsSigned(propertyConditionId: Long): RepoResult<Unit> {
        val response = service.markAsSigned(propertyConditionId)
        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Content(Unit)
            }

            NetworkResponse.NetworkError -> RepoResult.NetworkError

            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                response, DatadogEvents.MarkAsSignedError.eventName
            )

            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(response)
        }
    }

    /**
     * Supplies the event name that tags API errors for each operation, and each entry is used by
     * exactly one repository method.
     */
    @Suppress("EnumNaming")
    private enum class DatadogEvents(val eventName: String) {
        StartSigningError("PropertyConditions.startSigningError"),
        MarkAsSignedError("PropertyConditions.markAsSignedError"),

        GetPropertyConditionUserAcceptancesError("PropertyConditions.getPropertyConditionUserAcceptancesError"),
        UpdatePropertyConditionUserAcceptancesError("PropertyConditions.updatePropertyConditionUserAcceptancesError"),
        GetPropertyConditionDocumentPreviewError("PropertyConditions.getPropertyConditionDocumentPreviewError"),
    }

}
