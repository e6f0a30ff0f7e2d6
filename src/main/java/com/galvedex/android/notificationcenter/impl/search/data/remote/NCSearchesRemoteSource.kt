/*
 * Reads and updates a user's saved-search notification data and counts the user's claimed and
 * saved homes through a GraphQL client. Each public suspend method builds one query or mutation,
 * executes it with the shared httpHeaders, and branches on whether the wrapped response is a
 * Response or a NetworkFailure. A NetworkFailure becomes NCExceptions.NetworkException, and
 * missing or rejected payloads become InvalidResponseException or UserErrorException. runCatching
 * turns every thrown exception into a failed Result, so callers get a Result instead of a throw.
 * The methods share only the injected client and need no particular call order.
 */
package com.galvedex.android.notificationcenter.impl.search.data.remote

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.notificationcenter.data.model.ChannelFrequency
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.gql.GetClaimedHomesQuery
import com.galvedex.android.notificationcenter.gql.GetSavedHomesQuery
import com.galvedex.android.notificationcenter.gql.GetSavedSearchForUserQuery
import com.galvedex.android.notificationcenter.gql.UpdateSavedSearchNameOrEmailFrequencyMutation
import com.galvedex.android.notificationcenter.gql.UpdateSavedSearchNotificationSettingsMutation
import com.galvedex.android.notificationcenter.impl.data.NCExceptions
import com.galvedex.android.notificationcenter.impl.data.remote.httpHeaders
import com.galvedex.android.notificationcenter.impl.data.remote.toRemoteChannel
import com.galvedex.android.notificationcenter.impl.data.remote.toRemoteChannelSetting
import com.galvedex.android.notificationcenter.impl.data.remote.toNotificationSetting
import com.galvedex.android.notificationcenter.impl.search.data.NCSavedSearch
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.UpdateSavedSearchNotificationSettingsInput
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

/**
 * Net provider for the saved searches.
 */
@StabilityInferred(parameters = 0)
class NCSearchesRemoteSource(private val apolloClient: ZillowApolloClient) {

    /**
     * Requests to update existing notification settings.
     */
    suspend fun updateSavedSearch(
        subscriptionEnrollmentId: String,
        setting: NotificationSetting
    ): Result<NotificationSetting> = runCatching {
        // Optional.present sends the input variable explicitly rather than leaving it out of the
        // request.
        val mutation =
            UpdateSavedSearchNotificationSettingsMutation(
                Optional.present(
                    UpdateSavedSearchNotificationSettingsInput(
                        channelType = setting.channel.toRemoteChannel(),
                        enabled = setting.state.toRemoteChannelSetting(),
                        subscriptionEnrollmentId = subscriptionEnrollmentId
                    )
                )
            )

        // The value of the matching branch becomes the value wrapped in the Result by runCatching.
        when (val gqlResponse = apolloClient.mutation(mutation, httpHeaders).execute()) {
            is ZillowApolloResponse.Response -> {
                val data =
                    gqlResponse.response.data
                        ?.updateSavedSearchNotificationSettings

                // A user error is checked before the result data, so it wins if the payload
                // somehow carries both, and its message becomes the failure message.
                data?.userErrorFragment?.let {
                    // UserError is a special case. There must be either UserError or valid data.
                    throw NCExceptions.UserErrorException(it.message)
                }

                // Each link in this chain may be null, for example when the payload is not the
                // result variant, and any null leaves resultData null.
                val resultData =
                    data?.onUpdateSavedSearchNotificationSettingsResult
                        ?.savedSearchNotificationSettings
                        ?.toNotificationSetting()
                // The let only passes the setting through; the elvis turns a null resultData into
                // InvalidResponseException, so a reply with neither a user error nor settings
                // still fails.
                resultData?.let {
                    // Valid non-null data received
                    it
                }
                    ?: // We expected either UserError or valid data
                    throw NCExceptions.InvalidResponseException()
            }

            is ZillowApolloResponse.NetworkFailure -> {
                // The client's error is passed into the exception so callers can inspect what went
                // wrong.
                throw NCExceptions.NetworkException(gqlResponse.error)
            }
        }
    }

    /**
     * Requests the saved searches of the user.
     */
    suspend fun getSavedSearches(): Result<List<NCSavedSearch>> = runCatching {
        val gqlQuery = GetSavedSearchForUserQuery()

        when (val response = apolloClient.query(gqlQuery, httpHeaders).execute()) {
            is ZillowApolloResponse.Response -> {
                // Because runCatching is inline, this return exits getSavedSearches directly with
                // an explicit success, while a null anywhere in the chain throws
                // InvalidResponseException and becomes a failure.
                return Result.success(
                    response.response.data
                        ?.getSavedSearchesWithListingStatusForUser
                        ?.toSavedSearchesList()
                        ?: throw NCExceptions.InvalidResponseException()
                )
            }

            is ZillowApolloResponse.NetworkFailure -> {
                throw NCExceptions.NetworkException(response.error)
            }
        }
    }

    /**
     * Requests to update an existing saved search.
     */
    suspend fun updateSavedSearchFrequency(
        enrollmentId: String,
        setting: NotificationSetting
    ): Result<NotificationSetting> = runCatching {
        // The frequency is mapped before the request, so an UNSUPPORTED setting goes out as NEVER.
        val emailFrequency = setting.frequency.toSavedSearchEmailFrequency()
        val mutation =
            UpdateSavedSearchNameOrEmailFrequencyMutation(
                Optional.present(emailFrequency),
                enrollmentId
            )

        when (val gqlResponse = apolloClient.mutation(mutation, httpHeaders).execute()) {
            is ZillowApolloResponse.Response -> {
                // Only a literal true counts as success; false and null (missing data) both fail
                // with the same message.
                if (gqlResponse.response.data?.updateSavedSearchNameOrEmailFrequency != true) {
                    throw NCExceptions.InvalidResponseException("Setting was not updated.")
                }
                // The server answers with a flag only, so the caller's own setting is returned as
                // the updated value.
                setting
            }

            is ZillowApolloResponse.NetworkFailure -> {
                throw NCExceptions.NetworkException(gqlResponse.error)
            }
        }
    }

    /**
     * Size of claimed homes associated with user
     */
    suspend fun getClaimedHomesNumber(): Result<Int> = runCatching {
        val gqlQuery = GetClaimedHomesQuery()

        when (val gqlResponse = apolloClient.query(gqlQuery, httpHeaders).execute()) {
            is ZillowApolloResponse.Response -> {
                // Missing lists count as empty rather than failing, so 2 verified homes and a null
                // confirmed list give a result of 2.
                val verifiedHomes = gqlResponse.response.data?.viewer?.verifiedClaimedHomes ?: listOf()
                val confirmedHomes = gqlResponse.response.data?.viewer?.confirmedClaimedHomes ?: listOf()
                return Result.success(verifiedHomes.size + confirmedHomes.size)
            }

            is ZillowApolloResponse.NetworkFailure -> {
                throw NCExceptions.NetworkException(gqlResponse.error)
            }
        }
    }

    /**
     * Size of the saved homes associated with the user
     */
    suspend fun getSavedHomesNumber(): Result<Int> = runCatching {
        val gqlQuery = GetSavedHomesQuery()

        when (val gqlResponse = apolloClient.query(gqlQuery, httpHeaders).execute()) {
            is ZillowApolloResponse.Response -> {
                // A null savedHomes fails with InvalidResponseException, while an empty list
                // succeeds with 0, unlike the claimed-homes count, which treats null as zero.
                gqlResponse.response.data?.viewer?.savedHomes?.let {
                    return Result.success(it.size)
                } ?: throw NCExceptions.InvalidResponseException()
            }

            is ZillowApolloResponse.NetworkFailure -> {
                throw NCExceptions.NetworkException(gqlResponse.error)
            }
        }
    }

    /**
     * The when has no else, so it must cover every ChannelFrequency value, and adding a new value
     * forces a mapping here.
     */
    private fun ChannelFrequency.toSavedSearchEmailFrequency(): ZessSavedSearchEmailFrequency {
        return when (this) {
            ChannelFrequency.DAILY -> ZessSavedSearchEmailFrequency.DAILY
            ChannelFrequency.INSTANT -> ZessSavedSearchEmailFrequency.INSTANT
            // Unsupported frequencies are sent to the server as NEVER rather than rejected.
            ChannelFrequency.UNSUPPORTED -> ZessSavedSearchEmailFrequency.NEVER
        }
    }
}
