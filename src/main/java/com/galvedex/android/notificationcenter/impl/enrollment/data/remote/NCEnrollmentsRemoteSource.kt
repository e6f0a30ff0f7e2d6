/*
 * Runs the enrollment settings query and the delete mutation through the Apollo client and reports
 * both as Kotlin Result values. Each method works in two stages. The first stage catches anything
 * thrown while building or executing the request and returns it as a failure. The second maps the
 * response shape to a value or to an NCExceptions type, and those are also caught into a failure.
 * Callers therefore receive failures from either method rather than exceptions.
 */
package com.galvedex.android.notificationcenter.impl.enrollment.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notificationcenter.gql.DeleteEnrollmentMutation
import com.galvedex.android.notificationcenter.gql.GetEnrollmentNotificationSettingsQuery
import com.galvedex.android.notificationcenter.impl.data.NCExceptions
import com.galvedex.android.notificationcenter.impl.data.remote.httpHeaders
import com.galvedex.android.notificationcenter.impl.data.remote.toRemoteCategoryType
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse

@StabilityInferred(parameters = 0)
class NCEnrollmentsRemoteSource(private val apolloClient: ZillowApolloClient) {

    suspend fun getEnrollmentSettings(
        categoryType: CategoryType,
        after: String?,
        first: Int
    ): Result<EnrollmentSettingsResponse> {
        val response = try {
            val query = GetEnrollmentNotificationSettingsQuery(
                categoryType = categoryType.toRemoteCategoryType(),
                after = Optional.presentIfNotNull(after),
                first = Optional.present(first)
            )
            // Both calls send the shared httpHeaders with the request.
            apolloClient.query(
                query = query,
                headers = httpHeaders
            ).execute()
        } catch (ex: Throwable) {
            return Result.failure(ex)
        }

        return try {
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> throw NCExceptions.NetworkException(response.error)
                is ZillowApolloResponse.Response -> {
                    // Several cases all end as InvalidResponseException: a missing data object, a
                    // data object of another type, or any null link down to
                    // enrollmentNotificationSettings. An IllegalArgumentException from the node
                    // conversion is also caught below and returned as a failure.
                    val data = (response.response.data as? GetEnrollmentNotificationSettingsQuery.Data)
                    data?.userNotificationSettings?.enrollmentNotificationSettings?.let { enrollmentSettings ->
                        Result.success(enrollmentSettings.toEnrollmentSettings())
                    } ?: throw NCExceptions.InvalidResponseException()
                }
            }
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    suspend fun deleteEnrollment(subscriptionEnrollmentId: String): Result<Boolean> {
        val response = try {
            val mutation = DeleteEnrollmentMutation(subscriptionEnrollmentId)
            apolloClient.mutation(
                mutation = mutation,
                headers = httpHeaders
            ).execute()
        } catch (ex: Throwable) {
            return Result.failure(ex)
        }

        return try {
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> throw NCExceptions.NetworkException(response.error)
                is ZillowApolloResponse.Response -> {
                    val data = (response.response.data as? DeleteEnrollmentMutation.Data)
                    data?.deleteEnrollment?.let { deleteEnrollment ->
                        when {
                            // A user error takes precedence over any result payload and is
                            // reported with its message.
                            deleteEnrollment.userErrorFragment != null -> {
                                throw NCExceptions.UserErrorException(deleteEnrollment.userErrorFragment!!.message)
                            }

                            else -> {
                                // A result whose success field is false still yields a successful
                                // Result holding false, so callers must check the value as well as
                                // the Result.
                                deleteEnrollment.onDeleteEnrollmentResult?.let { result ->
                                    Result.success(result.success)
                                } ?: throw NCExceptions.InvalidResponseException()
                            }
                        }
                    } ?: throw NCExceptions.InvalidResponseException()
                }
            }
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
