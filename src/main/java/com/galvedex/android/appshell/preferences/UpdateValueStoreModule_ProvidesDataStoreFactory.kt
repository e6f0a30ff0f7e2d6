/*
 * Dagger factory that builds the update DataStore by passing an Application from its provider to
 * UpdateValueStoreModule.providesDataStore.
 */
package com.galvedex.android.appshell.preferences

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UpdateValueStoreModule_ProvidesDataStoreFactory(
  private val module: UpdateValueStoreModule,
  private val application: Provider<Application>
) : Factory<DataStore<Preferences>> {

  /**
   * Resolves the application provider and calls the module method again on every get(), so each
   * call asks the module for a fresh DataStore.
   */
  override fun get(): DataStore<Preferences> = providesDataStore(module, application.get())

  companion object {
    @JvmStatic
    fun create(
      module: UpdateValueStoreModule,
      application: Provider<Application>
    ): UpdateValueStoreModule_ProvidesDataStoreFactory =
      UpdateValueStoreModule_ProvidesDataStoreFactory(module, application)

    // Throws with the given message if the module returns null, because the binding is declared
    // non-nullable.
    fun providesDataStore(
      module: UpdateValueStoreModule,
      application: Application
    ): DataStore<Preferences> =
      Preconditions.checkNotNull(module.providesDataStore(application), "Cannot return null from a non-@Nullable @Provides method")
  }
}
