/*
 * A Dagger Factory that keeps the four providers given to create or to the constructor. It hands
 * them on, unresolved, to the companion's provide function. That function calls
 * TangleViewModelScope_VMInject_Module and fails with a fixed message if the result is null. Each
 * provider is resolved inside the module function, not here, so the SavedStateHandle is read only
 * when a view model is requested.
 */
package com.galvedex.android.finance.instant.verification

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.finance.instant.verification.analytics.InstantVerificationAnalyticsUseCase
import com.galvedex.android.finance.instant.verification.repository.InstantVerificationRepository
import com.galvedex.android.finance.instant.verification.telemetry.handler.InstantVerificationTelemetryEventHandler

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_InstantVerificationViewModelFactory(
  private val repository: Provider<InstantVerificationRepository>,
  private val telemetryEventHandler: Provider<InstantVerificationTelemetryEventHandler>,
  private val analyticsUseCase: Provider<InstantVerificationAnalyticsUseCase>,
  private val savedStateHandleProvider: Provider<SavedStateHandle>,
) : Factory<InstantVerificationViewModel> {
  /**
   * Nothing is cached here, and the module function constructs a new view model each time. So two
   * get calls yield two distinct instances.
   */
  public override fun `get`(): InstantVerificationViewModel =
      provide_InstantVerificationViewModel(repository, telemetryEventHandler, analyticsUseCase,
      savedStateHandleProvider)

  public companion object {
    // JvmStatic lets Java callers reach create without going through the Companion instance.
    @JvmStatic
    public fun create(
      repository: Provider<InstantVerificationRepository>,
      telemetryEventHandler: Provider<InstantVerificationTelemetryEventHandler>,
      analyticsUseCase: Provider<InstantVerificationAnalyticsUseCase>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_InstantVerificationViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_InstantVerificationViewModelFactory(repository,
    telemetryEventHandler, analyticsUseCase, savedStateHandleProvider)

    // The module function never returns null. This check still stands between it and any caller of
    // the non-null Provides contract.
    public fun provide_InstantVerificationViewModel(
      repository: Provider<InstantVerificationRepository>,
      telemetryEventHandler: Provider<InstantVerificationTelemetryEventHandler>,
      analyticsUseCase: Provider<InstantVerificationAnalyticsUseCase>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): InstantVerificationViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_InstantVerificationViewModel(repository,
            telemetryEventHandler, analyticsUseCase, savedStateHandleProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
