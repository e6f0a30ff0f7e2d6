/*
 * Dagger factory for the module's DataStore binding. get fetches the Application from its provider
 * and passes it, along with the module, to the static provide function. That function calls the
 * module method and wraps the result in Preconditions.checkNotNull, so a null return throws with
 * the given message.
 */
package com.galvedex.android.journeyplan.impl.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class JourneyPlanModule_ProvideZgIlluminateJourneyPlanDataStoreFactory(
        private val module: JourneyPlanModule,
        private val application: Provider<Application>
) : Factory<DataStore<Preferences>> {
    /**
     * Each call runs the module method again, so every get builds a new DataStore.
     */
    public override fun `get`(): DataStore<Preferences> =
            provideZgIlluminateJourneyPlanDataStore(module, application.`get`())

    public companion object {
        // Only stores the module and the provider; the Application is fetched on each get.
        @JvmStatic
        public fun create(module: JourneyPlanModule, application: Provider<Application>):
                JourneyPlanModule_ProvideZgIlluminateJourneyPlanDataStoreFactory =
            JourneyPlanModule_ProvideZgIlluminateJourneyPlanDataStoreFactory(module, application)

        public fun provideZgIlluminateJourneyPlanDataStore(module: JourneyPlanModule,
                application: Application): DataStore<Preferences> =
                Preconditions.checkNotNull(module.provideZgIlluminateJourneyPlanDataStore(application),
                "Cannot return null from a non-@Nullable @Provides method")}
}
