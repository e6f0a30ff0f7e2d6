/*
 * Dagger factory that builds NCSearchesRepository from three providers. Every call to get() asks
 * each provider for a value and passes the values to newInstance, so each call constructs a new
 * repository. create only wraps the providers, while newInstance builds a repository directly from
 * ready instances.
 */
package com.galvedex.android.notificationcenter.impl.search.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetry
import com.galvedex.android.notificationcenter.impl.search.data.local.NCSearchesLocalSource
import com.galvedex.android.notificationcenter.impl.search.data.remote.NCSearchesRemoteSource
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class NCSearchesRepository_Factory(
  private val remoteSource: Provider<NCSearchesRemoteSource>,
  private val localSource: Provider<NCSearchesLocalSource>,
  private val telemetry: Provider<NCTelemetry>
) : Factory<NCSearchesRepository> {
  /**
   * Providers are resolved here, not in the constructor, so dependencies are looked up only when a
   * repository is requested.
   */
  override fun `get`(): NCSearchesRepository = newInstance(remoteSource.get(), localSource.get(),
      telemetry.get())

  public companion object {
    // JvmStatic exposes create as a static method to Java callers.
    @JvmStatic
    public fun create(
      remoteSource: Provider<NCSearchesRemoteSource>,
      localSource: Provider<NCSearchesLocalSource>,
      telemetry: Provider<NCTelemetry>
    ): NCSearchesRepository_Factory = NCSearchesRepository_Factory(remoteSource, localSource,
        telemetry)

    public fun newInstance(
      remoteSource: NCSearchesRemoteSource,
      localSource: NCSearchesLocalSource,
      telemetry: NCTelemetry
    ): NCSearchesRepository = NCSearchesRepository(remoteSource, localSource, telemetry)
  }
}
