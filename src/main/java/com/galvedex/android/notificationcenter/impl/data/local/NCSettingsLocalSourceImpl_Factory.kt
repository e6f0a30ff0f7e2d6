/*
 * Dagger Factory for NCSettingsLocalSourceImpl. Each get() call resolves the DAO and the
 * ErrorReporter providers and builds a new instance.
 */
package com.galvedex.android.notificationcenter.impl.data.local

import com.galvedex.android.reporting.ErrorReporter
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("Detekt.UseDataClass")
internal class NCSettingsLocalSourceImpl_Factory(
  private val settingsDao: Provider<NCSettingsDao>,
  private val errorReporter: Provider<ErrorReporter>,
) : Factory<NCSettingsLocalSourceImpl> {
  override fun get(): NCSettingsLocalSourceImpl = newInstance(settingsDao.get(),
      errorReporter.get())

  companion object {
    // Only stores the providers; nothing is resolved until get() is called.
    @JvmStatic
    fun create(settingsDao: Provider<NCSettingsDao>, errorReporter: Provider<ErrorReporter>):
        NCSettingsLocalSourceImpl_Factory = NCSettingsLocalSourceImpl_Factory(settingsDao,
        errorReporter)

    fun newInstance(settingsDao: NCSettingsDao, errorReporter: ErrorReporter):
        NCSettingsLocalSourceImpl = NCSettingsLocalSourceImpl(settingsDao, errorReporter)
  }
}
