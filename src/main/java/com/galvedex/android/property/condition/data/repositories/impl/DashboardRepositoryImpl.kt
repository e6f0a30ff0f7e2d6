/*
 * Implements the dashboard repository by calling the property-condition retrofit service and
 * turning each NetworkResponse into a RepoResult. Each method follows one shape. Content unwraps a
 * nested nullable payload, and a missing payload becomes RepoResult.Error after it is logged.
 * NetworkError passes straight through. ApiError and UnknownError go to the logging handler, whose
 * return value becomes the result. The private enum supplies the event name attached to each API
 * error. getPropertyConditionUser differs from the rest by mapping HTTP 404 to a placeholder user
 * instead of an error.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.data.response.PropertyConditionDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserRole
import com.galvedex.android.util.ZLog
import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.RepoResult

@ContributesBinding(AppScope::class)
class DashboardRepositoryImpl(
    private val service: PropertyConditionRetrofitService,
    private val loggingHandler: LoggingHandler
) : DashboardRepository {

    /**
     * Each constant's eventName is handed to logApiErrorAndReturnResult, so a logged API failure
     * is tagged with the call that produced it.
     */
    private enum class DatadogEvents(val eventName: String) {
        GetPropertyConditionError("PropertyConditions.getPropertyConditionError"),
        GetPropertyConditionsError("PropertyConditions.getPropertyConditionsError"),
        GetPropertyConditionFieldsError("PropertyConditions.getPropertyConditionFieldsError"),
        GetPropertyConditionUsersError("PropertyConditions.getPropertyConditionUsersError"),
        GetPropertyConditionUserFromOuidError("PropertyConditions.getPropertyConditionUserFromOuidError"),
        GetPropertyConditionUserError("PropertyConditions.getPropertyConditionUserError"),
        AssociatePropertyConditionUserError("PropertyConditions.associatePropertyConditionUserError")
    }

    /**
     * The three Boolean? flags are forwarded to the service unchanged, including when they are
     * null.
     */
    override suspend fun getPropertyCondition(
        propertyConditionId: Long,
        includeFieldsData: Boolean?,
        includeSigningParticipants: Boolean?,
        includeAssociations: Boolean?
    ): RepoResult<PropertyConditionDto> {
        val response = service.getPropertyCondition(
            propertyConditionId = propertyConditionId,
            includeFieldsData = includeFieldsData,
            includeSigningParticipants = includeSigningParticipants,
            includeAssociations = includeAssociations
        )

        return when (response) {
            is NetworkResponse.Content -> {
                // The payload sits two levels deep, in body.response.propertyCondition. A null at
                // either level reaches the same Error branch, so a successful HTTP reply without
                // the object is reported as a failure, not as content.
                val propertyCondition =
                    response.body.response
                        ?.propertyCondition

                if (propertyCondition != null) {
                    RepoResult.Content(propertyCondition)
                } else {
                    ZLog.error("getPropertyCondition propertyCondition was null!")
                    RepoResult.Error
                }
            }
            // NetworkError is matched as a single object, without is, and is returned without
            // logging, unlike the two error branches below.
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                response,
                DatadogEvents.GetPropertyConditionError.eventName
            )
            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                response
            )
        }
    }

    /**
     * filterByUserRole is sent as its backendName string, so the enum constant's Kotlin name never
     * reaches the request. reportId is passed on as the service's propertyConditionId.
     */
    override suspend fun getPropertyConditionUsers(
        reportId: Long,
        filterByUserRole: PropertyConditionUserRole
    ): RepoResult<List<PropertyConditionUserDto>> {
        val response = service.getPropertyConditionUsers(
            propertyConditionId = reportId,
            filterUserRoleBy = filterByUserRole.backendName
        )

        return when (response) {
            is NetworkResponse.Content -> {
                val list = response.body.response?.users

                // An empty users list is still non-null and comes back as Content. Only a missing
                // users field, or a missing response wrapper, gives Error.
                if (list != null) {
                    RepoResult.Content(list)
                } else {
                    ZLog.error("getPropertyConditionUsers list was null!")
                    RepoResult.Error
                }
            }
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                response,
                DatadogEvents.GetPropertyConditionUsersError.eventName
            )
            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                response
            )
        }
    }

    override suspend fun getPropertyConditionUserFromOuid(ouid: String): RepoResult<PropertyConditionUserDto> {
        val response = service.getPropertyConditionUserFromOuid(ouid)

        return when (response) {
            is NetworkResponse.Content -> {
                // This reads the same response.user shape as getPropertyConditionUser below, but
                // it looks the user up by ouid rather than by property condition.
                val user = response.body.response?.user

                if (user != null) {
                    RepoResult.Content(user)
                } else {
                    ZLog.error("getPropertyConditionUserFromOuid user was null!")
                    RepoResult.Error
                }
            }
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                response,
                DatadogEvents.GetPropertyConditionUserFromOuidError.eventName
            )
            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                response
            )
        }
    }

    override suspend fun getPropertyConditionUser(propertyConditionId: Long): RepoResult<PropertyConditionUserDto> {
        val response = service.getPropertyConditionUser(propertyConditionId = propertyConditionId)

        return when (response) {
            is NetworkResponse.Content -> {
                val user = response.body.response?.user

                if (user != null) {
                    RepoResult.Content(user)
                } else {
                    ZLog.error("getPropertyConditionUser user was null!")
                    RepoResult.Error
                }
            }
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.ApiError -> when (response.code) {
                // Callers get Content both for a found user and for a missing one, so they must
                // inspect the dto's fields to tell the two apart. Any other API code, for example
                // 500, still goes through the logging handler with GetPropertyConditionUserError.
                404 -> RepoResult.Content(
                    PropertyConditionUserDto(null, null, null, null, null, null, null, null, null, null, false)
                ) // User not found, use empty dto as sentinel value
                else -> loggingHandler.logApiErrorAndReturnResult(
                    response,
                    DatadogEvents.GetPropertyConditionUserError.eventName
                )
            }
            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                response
            )
        }
    }

    /**
     * The call carries no result data. Any Content reply becomes Content(Unit) whatever its body
     * holds, so unlike the getters this method has no null-payload Error path.
     */
    override suspend fun associatePropertyConditionUser(
        propertyConditionId: Long,
        ouid: String
    ): RepoResult<Unit> {
        val response = service.associatePropertyConditionUser(
            propertyConditionId = propertyConditionId,
            ouid = ouid
        )

        return when (response) {
            is NetworkResponse.Content -> {
                RepoResult.Content(Unit)
            }
            // The error branches match those of the getters, so a failed association surfaces to
            // callers in the same way as a failed lookup.
            NetworkResponse.NetworkError -> RepoResult.NetworkError
            is NetworkResponse.ApiError -> loggingHandler.logApiErrorAndReturnResult(
                response,
                DatadogEvents.AssociatePropertyConditionUserError.eventName
            )
            is NetworkResponse.UnknownError -> loggingHandler.logUnknownErrorAndReturnResult(
                response
            )
        }
    }
}
