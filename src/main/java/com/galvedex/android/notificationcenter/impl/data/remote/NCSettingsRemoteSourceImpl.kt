/*
 * Carries out the remote settings contract by sending GraphQL queries and mutations through the
 * injected Apollo client and converting the answers with the mappers in
 * NCRemoteSettingsExtensions. Each method builds an input from the domain model, runs the request,
 * then sorts the response into a network failure, a server-reported user error, a missing payload
 * or a converted setting. Each of these outcomes except success is thrown as an NCExceptions
 * subtype and caught by runCatching. As a result, every call returns a Result and never throws to
 * its caller.
 */
package com.galvedex.android.notificationcenter.impl.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.ChannelFrequency
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.gql.GetAllNotificationSettingsQuery
import com.galvedex.android.notificationcenter.gql.UpdateCategoryNotificationSettingsMutation
import com.galvedex.android.notificationcenter.gql.UpdateGlobalNotificationSettingsMutation
import com.galvedex.android.notificationcenter.impl.data.NCExceptions
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationType
import com.galvedex.android.webservices.queries.zggraph.type.UpdateCategoryNotificationSettingsInput
import com.galvedex.android.webservices.queries.zggraph.type.UpdateGlobalNotificationSettingsInput

/**
 * Registered through Anvil as the AppScope binding for NCSettingsRemoteSource.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
internal class NCSettingsRemoteSourceImpl(
    private val apolloClient: ZillowApolloClient
): NCSettingsRemoteSource {

    override suspend fun updateCategorySettings(
        categoryType: CategoryType,
        setting: NotificationSetting
    ): Result<NotificationSetting> {
        // runCatching also catches exceptions thrown by the converters, so a bad enum becomes a
        // failed Result.
        return runCatching {
            val query = UpdateCategoryNotificationSettingsMutation(
                UpdateCategoryNotificationSettingsInput(
                    categoryType.toRemoteCategoryType(),
                    channel = setting.channel.toRemoteChannel(),
                    channelSetting = setting.state.toRemoteChannelSetting(),
                    frequency = if (setting.frequency != ChannelFrequency.UNSUPPORTED) Optional.present(setting.frequency.toRemoteFrequency()) else Optional.absent()
                )
            )
            when (val response = apolloClient.mutation(query, httpHeaders).execute()) {
                is ZillowApolloResponse.Response -> {
                    val result = response.response.data?.updateCategoryNotificationSettings
                    // A user error is checked first, so it overrides any settings that arrive in
                    // the same payload.
                    result?.userErrorFragment?.let { userError ->
                        throw NCExceptions.UserErrorException(userError.message)
                    }
                    // A null at any step, such as no data or a result of neither shape, is
                    // reported as InvalidResponseException. The category fragment mapper keeps the
                    // frequency the server returns.
                    result?.onUpdateNotificationSettingsResult?.notificationSettings?.notificationSettingsFragment?.toNotificationSetting() ?: throw NCExceptions.InvalidResponseException()
                }
                is ZillowApolloResponse.NetworkFailure -> throw NCExceptions.NetworkException(response.error)
            }
        }
    }

    override suspend fun updateGlobalSetting(setting: NotificationSetting): Result<NotificationSetting> {
        return runCatching {
            // The global input has no frequency field, so setting.frequency is ignored here.
            val query = UpdateGlobalNotificationSettingsMutation(
                UpdateGlobalNotificationSettingsInput(
                    channel = setting.channel.toRemoteChannel(),
                    channelSetting = setting.state.toRemoteChannelSetting()
                )
            )
            when (val response = apolloClient.mutation(query, httpHeaders).execute()) {
                is ZillowApolloResponse.Response -> {
                    val result = response.response.data?.updateGlobalNotificationSettings
                    result?.userErrorFragment?.let { userError ->
                        throw NCExceptions.UserErrorException(userError.message)
                    }
                    // The reply is converted by the global fragment mapper, so the returned
                    // setting carries the default frequency rather than the one that was sent.
                    result?.onUpdateGlobalNotificationSettingsResult?.globalNotificationSettings?.globalNotificationSettingsFragment?.toNotificationSetting() ?: throw NCExceptions.InvalidResponseException()
                }
                is ZillowApolloResponse.NetworkFailure -> throw NCExceptions.NetworkException(response.error)
            }
        }
    }

    override suspend fun getAllSettings(): Result<UserNotificationSetting> {
        return runCatching {
            // Asks for every category type the client knows. Any returned type that toCategoryType
            // cannot convert is dropped later by the mapper.
            val query = GetAllNotificationSettingsQuery(
                categoryNotificationTypes = Optional.present(CategoryNotificationType.knownValues().toList())
            )
            when (val response = apolloClient.query(query, httpHeaders).execute()) {
                is ZillowApolloResponse.Response -> {
                    // Only a missing userNotificationSettings block fails the whole call. Invalid
                    // category entries are filtered out, but a bad global entry still makes it
                    // fail.
                    response.response.data?.userNotificationSettings?.toUserSettings() ?: throw NCExceptions.InvalidResponseException()
                }
                is ZillowApolloResponse.NetworkFailure -> throw NCExceptions.NetworkException(response.error)
            }
        }
    }
}
