/*
 * Dagger factory that builds NCSettingsRepositoryImpl from three providers: create wraps the
 * providers, and newInstance calls the constructor directly.
 */
package com.galvedex.android.notificationcenter.impl.data

import com.galvedex.android.notificationcenter.impl.data.local.NCSettingsLocalSource
import com.galvedex.android.notificationcenter.impl.data.remote.NCSettingsRemoteSource
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetry
import dagger.internal.Factory
import javax.inject.Provider

internal class NCSettingsRepositoryImpl_Factory internal constructor(
  private val remoteSource: Provider<NCSettingsRemoteSource>,
  private val localSource: Provider<NCSettingsLocalSource>,
  private val telemetry: Provider<NCTelemetry>,
) : Factory<NCSettingsRepositoryImpl> {
  /**
   * Resolves all three providers on every call and constructs a fresh repository, since this
   * factory keeps no instance.
   */
  public override fun `get`(): NCSettingsRepositoryImpl = newInstance(remoteSource.get(),
      localSource.get(), telemetry.get())

  public companion object {
    // @JvmStatic exposes create as a static method on the factory class for Java callers.
    @JvmStatic
    public fun create(
      remoteSource: Provider<NCSettingsRemoteSource>,
      localSource: Provider<NCSettingsLocalSource>,
      telemetry: Provider<NCTelemetry>,
    ): NCSettingsRepositoryImpl_Factory = NCSettingsRepositoryImpl_Factory(remoteSource,
        localSource, telemetry)

    // Builds the repository from already-resolved dependencies without touching any provider; get
    // delegates here.
    public fun newInstance(
      remoteSource: NCSettingsRemoteSource,
      localSource: NCSettingsLocalSource,
      telemetry: NCTelemetry,
    ): NCSettingsRepositoryImpl = NCSettingsRepositoryImpl(remoteSource, localSource, telemetry)
  }
}
