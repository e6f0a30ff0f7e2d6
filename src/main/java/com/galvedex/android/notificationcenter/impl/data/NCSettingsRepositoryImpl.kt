/*
 * Serves notification-center settings by combining a remote source, a local source and telemetry.
 * Reads come from the local source's flows; getAllSettings with the Remote strategy first fetches
 * everything remotely and writes it locally before handing over to the local flow. The two update
 * methods send the change remotely, store the server's returned setting locally on success, and
 * emit that value. Every remote call is wrapped in start telemetry plus end or end-with-error
 * telemetry, and a remote failure is rethrown through getOrThrow, so the returned flow fails.
 */
package com.galvedex.android.notificationcenter.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.data.local.NCSettingsLocalSource
import com.galvedex.android.notificationcenter.impl.data.remote.NCSettingsRemoteSource
import com.galvedex.android.notificationcenter.impl.data.remote.toRemoteCategoryType
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetry
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetryRequestType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Bound through Anvil as the app-scoped NCSettingsRepository, so callers receive this class
 * through that interface.
 */
@ContributesBinding(AppScope::class)
internal class NCSettingsRepositoryImpl @Inject constructor(
    private val remoteSource: NCSettingsRemoteSource,
    private val localSource: NCSettingsLocalSource,
    private val telemetry: NCTelemetry,
) : NCSettingsRepository {

    override fun getAllSettings(fetchStrategy: NCFetchStrategy): Flow<UserNotificationSetting?> {
        // The body is cold: it runs, including any remote fetch, once per collection rather than
        // when getAllSettings is called.
        return flow {
            // Any strategy other than Remote skips the network and serves only what is already
            // stored locally.
            if (fetchStrategy == NCFetchStrategy.Remote) {
                telemetry.trackGraphRequestStart(NCTelemetryRequestType.FetchAllUserSettings)  // GnR telemetry
                val result = remoteSource.getAllSettings()
                result.onSuccess {
                    telemetry.trackGraphRequestEnd(NCTelemetryRequestType.FetchAllUserSettings)
                }.onFailure {
                    telemetry.trackGraphRequestEndWithError(NCTelemetryRequestType.FetchAllUserSettings, it)
                    telemetry.trackSettingSyncError(it, NCTelemetryRequestType.FetchAllUserSettings.type)  // API interaction telemetry
                }
                // On failure getOrThrow throws here, after the error telemetry. The local store is
                // left untouched, the flow ends with the remote error, and nothing local is
                // emitted.
                localSource.updateAllSettings(result.getOrThrow())
            }
            // Hands the rest of the collection to the local source's flow, so what this flow emits
            // after the sync depends entirely on that source.
            emitAll(localSource.getAllSettings())
        }
    }

    override fun getGlobalSettings(): Flow<GlobalSetting?> {
        return localSource.getGlobalSettings()
    }

    override fun getSettingsByCategory(vararg categories: CategoryType): Flow<Map<CategoryType, List<NotificationSetting>>?> {
        return localSource.getCategorySettings(categories.toList())
    }

    override fun updateGlobalSetting(setting: NotificationSetting): Flow<NotificationSetting> {
        return flow {
            telemetry.trackGraphRequestStart(NCTelemetryRequestType.UpdateGlobalSetting)  // GnR telemetry
            // Success telemetry runs before the local write, so the request is already recorded as
            // ended even if storing it locally then fails.
            val result = remoteSource.updateGlobalSetting(setting)
            result.onSuccess {
                telemetry.trackGraphRequestEnd(NCTelemetryRequestType.UpdateGlobalSetting)
                telemetry.trackGlobalSettingsInteraction(it)
                // Stores the value the server returned, not the requested setting, so local state
                // follows the server's answer.
                localSource.updateGlobalSetting(it)
            }.onFailure {
                telemetry.trackGraphRequestEndWithError(NCTelemetryRequestType.UpdateGlobalSetting, it)
                telemetry.trackSettingUpdateError(it, NCTelemetryRequestType.UpdateGlobalSetting.type)  // API interaction telemetry
            }
            // Emits exactly one value on success; on failure getOrThrow throws after the error
            // telemetry, failing the flow.
            emit(result.getOrThrow())
        }
    }

    override fun updateCategorySettings(categoryType: CategoryType, setting: NotificationSetting): Flow<NotificationSetting> {
        return flow {
            // Category updates are tracked under the UpdateCampaignSetting request type whatever
            // the category.
            telemetry.trackGraphRequestStart(NCTelemetryRequestType.UpdateCampaignSetting)
            val result = remoteSource.updateCategorySettings(categoryType, setting)
            result.onSuccess {
                telemetry.trackGraphRequestEnd(NCTelemetryRequestType.UpdateCampaignSetting)
                telemetry.trackCategorySettingsInteraction(categoryType, it)
                localSource.updateSettingsByCategory(categoryType, it)
            }.onFailure {
                telemetry.trackGraphRequestEndWithError(NCTelemetryRequestType.UpdateCampaignSetting, it)
                // Unlike the global update, the error is tagged with the category's remote raw
                // value rather than the request type's string.
                telemetry.trackSettingUpdateError(it, categoryType.toRemoteCategoryType().rawValue)
            }
            emit(result.getOrThrow())
        }
    }
}
