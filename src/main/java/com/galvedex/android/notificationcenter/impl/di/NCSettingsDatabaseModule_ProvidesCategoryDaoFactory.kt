/*
 * Dagger factory that turns a provider of NCDatabase into an NCSettingsDao. get pulls a database
 * from the provider and passes it to the module's DAO method. The companion lets generated
 * components build the factory or call that method directly.
 */
package com.galvedex.android.notificationcenter.impl.di

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.notificationcenter.impl.data.local.NCDatabase
import com.galvedex.android.notificationcenter.impl.data.local.NCSettingsDao

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class NCSettingsDatabaseModule_ProvidesCategoryDaoFactory(
    private val database: Provider<NCDatabase>
) : Factory<NCSettingsDao> {
    /**
     * The database provider is asked on every call, but the module returns its cached database, so
     * each DAO comes from the same database.
     */
    public override fun `get`(): NCSettingsDao = providesCategoryDao(database.`get`())

    public companion object {
        @JvmStatic
        public fun create(database: Provider<NCDatabase>): NCSettingsDatabaseModule_ProvidesCategoryDaoFactory =
                NCSettingsDatabaseModule_ProvidesCategoryDaoFactory(database)

        // checkNotNull throws with this message if the module returns null, so callers always
        // receive a non-null DAO.
        public fun providesCategoryDao(database: NCDatabase): NCSettingsDao =
                Preconditions.checkNotNull(NCSettingsDatabaseModule.providesCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method")
    }
}
