/*
 * Dagger factory that builds NCDatabase from providers of the Application and the settings
 * callback. get resolves both providers and hands them to the module method, which returns the
 * cached database or builds it. The companion offers a create method and a direct call to that
 * method.
 */
package com.galvedex.android.notificationcenter.impl.di

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.notificationcenter.impl.data.local.NCDatabase
import com.galvedex.android.notificationcenter.impl.data.local.NCSettingsCallback

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class NCSettingsDatabaseModule_ProvidesDatabaseModuleFactory(
    private val application: Provider<Application>,
    private val callback: Provider<NCSettingsCallback>
) : Factory<NCDatabase> {
    /**
     * Both providers are resolved on every call even when the module already holds a database, in
     * which case the arguments go unused.
     */
    public override fun `get`(): NCDatabase = providesDatabaseModule(application.`get`(),
            callback.`get`())

    public companion object {
        @JvmStatic
        public fun create(application: Provider<Application>, callback: Provider<NCSettingsCallback>):
                NCSettingsDatabaseModule_ProvidesDatabaseModuleFactory = NCSettingsDatabaseModule_ProvidesDatabaseModuleFactory(application,
                callback)

        // Rejects a null result with the given message rather than letting null reach an injection
        // site.
        public fun providesDatabaseModule(application: Application, callback: NCSettingsCallback):
                NCDatabase = Preconditions.checkNotNull(NCSettingsDatabaseModule.providesDatabaseModule(application,
                callback), "Cannot return null from a non-@Nullable @Provides method")
    }
}
