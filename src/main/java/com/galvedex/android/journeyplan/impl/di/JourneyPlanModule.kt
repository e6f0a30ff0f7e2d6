/*
 * Dagger module, added to the app scope through Anvil, that supplies the preferences DataStore
 * used by the journey-plan store. The data lives in a file named zg-illuminate-journey-plan, which
 * preferencesDataStoreFile places under the app's files directory.
 */
package com.galvedex.android.journeyplan.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
class JourneyPlanModule {

    @Provides
    fun provideZgIlluminateJourneyPlanDataStore(
        application: Application
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler {
            // If the file cannot be parsed, its contents are replaced with empty preferences
            // instead of the read failing, so every saved journey-plan value is dropped.
            emptyPreferences()
        },
        produceFile = { application.preferencesDataStoreFile("zg-illuminate-journey-plan") }
    )
}
