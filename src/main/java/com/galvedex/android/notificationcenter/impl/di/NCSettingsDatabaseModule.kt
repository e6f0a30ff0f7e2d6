/*
 * Supplies the notification-center Room database and its settings DAO to the AppScope Dagger
 * graph. The database is built with the settings callback attached. It is built lazily on first
 * request and kept in a volatile field, so every later request gets that same instance. The DAO
 * provider asks that database for its DAO.
 */
package com.galvedex.android.notificationcenter.impl.di

import android.app.Application

import androidx.room.Room

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.impl.data.local.NCDatabase
import com.galvedex.android.notificationcenter.impl.data.local.NCSettingsCallback
import com.galvedex.android.notificationcenter.impl.data.local.NCSettingsDao

import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
object NCSettingsDatabaseModule {

    /**
     * Volatile so a value written inside the synchronized block is seen by threads that read it
     * without taking the lock.
     */
    @Volatile
    private var database: NCDatabase? = null

    /**
     * No scope annotation here, so Dagger calls this for every injection of NCDatabase;
     * the first built instance is kept and returned on later calls.
     */
    @Provides
    fun providesDatabaseModule(
        application: Application,
        callback: NCSettingsCallback,
    ): NCDatabase {
        return database ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            database ?: Room.databaseBuilder(application, NCDatabase::class.java, "notification-center.db")
                .addCallback(callback)
                .build()
                .also { database = it }
        }
    }

    @Provides
    fun providesCategoryDao(
        database: NCDatabase,
    ): NCSettingsDao {
        // With the database cached, repeated DAO injections all come from one database instance.
        return database.settingsDao()
    }
}
