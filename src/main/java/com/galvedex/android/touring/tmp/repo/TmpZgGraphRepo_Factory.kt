/*
 * Dagger Factory that supplies TmpZgGraphRepo by resolving its three Providers and passing the
 * results to the constructor.
 */
package com.galvedex.android.touring.tmp.repo

import com.galvedex.android.touring.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.touring.tmp.di.TmpModuleConverters
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import dagger.internal.Factory
import javax.inject.Provider

public class TmpZgGraphRepo_Factory(
  private val zgGraphRepo: Provider<ZgTourZgGraphGqlRepo>,
  private val tourTelemetry: Provider<TourViewTelemetryContract>,
  private val tmpModuleConverters: Provider<TmpModuleConverters>
) : Factory<TmpZgGraphRepo> {
  /**
   * Calls get() on every Provider each time it runs, so each call builds a new TmpZgGraphRepo.
   * Whether the dependencies themselves are shared is decided by how the Providers are scoped.
   */
  override fun `get`(): TmpZgGraphRepo = newInstance(zgGraphRepo.get(), tourTelemetry.get(),
      tmpModuleConverters.get())

  public companion object {
    @JvmStatic
    public fun create(
      zgGraphRepo: Provider<ZgTourZgGraphGqlRepo>,
      tourTelemetry: Provider<TourViewTelemetryContract>,
      tmpModuleConverters: Provider<TmpModuleConverters>
    ): TmpZgGraphRepo_Factory = TmpZgGraphRepo_Factory(zgGraphRepo, tourTelemetry,
        tmpModuleConverters)

    // Builds the repo straight from dependencies that are already resolved, without touching any
    // Provider; get() delegates here.
    public fun newInstance(
      zgGraphRepo: ZgTourZgGraphGqlRepo,
      tourTelemetry: TourViewTelemetryContract,
      tmpModuleConverters: TmpModuleConverters
    ): TmpZgGraphRepo = TmpZgGraphRepo(zgGraphRepo, tourTelemetry, tmpModuleConverters)
  }
}
