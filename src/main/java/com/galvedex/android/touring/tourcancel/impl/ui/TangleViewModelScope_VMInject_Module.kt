/*
 * Contributes to TangleViewModelScope a way to build TourCancelViewModel from its repository and
 * telemetry contract.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.tourcancel.impl.data.TourCancelRepository

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Both providers are read on each call, so every invocation creates a new view model with
     * whatever instances the providers return.
     */
    public fun provide_TourCancelViewModel(
      repository: Provider<TourCancelRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): TourCancelViewModel = TourCancelViewModel(
      repository = repository.get(),
      telemetryContract = telemetryContract.get()
    )
  }
}
