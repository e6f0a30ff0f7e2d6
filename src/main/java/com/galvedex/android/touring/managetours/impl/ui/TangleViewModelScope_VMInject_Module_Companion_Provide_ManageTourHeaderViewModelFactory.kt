/*
 * Wraps the header view model's module function in a Dagger Factory that holds four Providers and
 * builds a new header view model on every get(). Callers either construct the class directly or
 * use the static create, which does the same. get() then forwards the stored Providers, in order,
 * to provide_ManageTourHeaderViewModel, which calls the module and rejects a null result.
 */
package com.galvedex.android.touring.managetours.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The Providers are only stored here; none is read until get() reaches the module function.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourHeaderViewModelFactory(
  private val repository: Provider<ManageTourListRepository>,
  private val featureStore: Provider<ZgIlluminateFeatureStore>,
  private val analyticsTracker: Provider<SimpleAnalyticsTracker>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<ManageTourHeaderViewModel> {
  /**
   * Every call runs the whole chain again, so two get() calls return two distinct view model
   * instances.
   */
  public override fun `get`(): ManageTourHeaderViewModel =
      provide_ManageTourHeaderViewModel(repository, featureStore, analyticsTracker,
      telemetryContract)

  public companion object {
    // @JvmStatic lets Java callers write create(...) on the class instead of going through
    // Companion.
    @JvmStatic
    public fun create(
      repository: Provider<ManageTourListRepository>,
      featureStore: Provider<ZgIlluminateFeatureStore>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourHeaderViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourHeaderViewModelFactory(
      repository, featureStore, analyticsTracker, telemetryContract,
    )

    // This function has no @JvmStatic, so Java reaches it only through Companion. checkNotNull
    // throws NullPointerException with the message on a null result; otherwise it returns the
    // module's instance as is.
    public fun provide_ManageTourHeaderViewModel(
      repository: Provider<ManageTourListRepository>,
      featureStore: Provider<ZgIlluminateFeatureStore>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): ManageTourHeaderViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ManageTourHeaderViewModel(
          repository, featureStore, analyticsTracker, telemetryContract),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
