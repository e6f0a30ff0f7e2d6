/*
 * Builds NCEnrollmentsRepository instances for Dagger. The factory holds providers for the remote
 * source, the local source and telemetry. get resolves all three and passes them to newInstance,
 * which calls the constructor.
 */
package com.galvedex.android.notificationcenter.impl.enrollment.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.notificationcenter.impl.data.telemetry.NCTelemetry
import com.galvedex.android.notificationcenter.impl.enrollment.data.local.NCEnrollmentsLocalSource
import com.galvedex.android.notificationcenter.impl.enrollment.data.remote.NCEnrollmentsRemoteSource
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class NCEnrollmentsRepository_Factory(
  private val remoteSource: Provider<NCEnrollmentsRemoteSource>,
  private val localSource: Provider<NCEnrollmentsLocalSource>,
  private val telemetry: Provider<NCTelemetry>
) : Factory<NCEnrollmentsRepository> {
  /**
   * Each call asks every provider again and constructs a new repository, so whether the
   * dependencies are shared depends on how their providers are scoped.
   */
  public override fun `get`(): NCEnrollmentsRepository =
      newInstance(remoteSource.get(), localSource.get(), telemetry.get())

  public companion object {
    @JvmStatic
    public fun create(
      remoteSource: Provider<NCEnrollmentsRemoteSource>,
      localSource: Provider<NCEnrollmentsLocalSource>,
      telemetry: Provider<NCTelemetry>
    ): NCEnrollmentsRepository_Factory =
        NCEnrollmentsRepository_Factory(remoteSource, localSource, telemetry)

    // Constructs the repository directly from dependencies that are already resolved, without
    // going through the providers.
    public fun newInstance(
      remoteSource: NCEnrollmentsRemoteSource,
      localSource: NCEnrollmentsLocalSource,
      telemetry: NCTelemetry
    ): NCEnrollmentsRepository = NCEnrollmentsRepository(remoteSource, localSource, telemetry)
  }
}
