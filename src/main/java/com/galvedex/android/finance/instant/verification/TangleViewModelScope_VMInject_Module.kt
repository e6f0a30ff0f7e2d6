/*
 * Builds InstantVerificationViewModel in the TangleViewModelScope component. It reads the loan id
 * from the SavedStateHandle, then resolves the repository, telemetry handler and analytics use
 * case from their providers, and passes all four to the constructor. Anvil contributes the
 * interface to that scope.
 */
package com.galvedex.android.finance.instant.verification

import androidx.lifecycle.SavedStateHandle

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.finance.instant.verification.analytics.InstantVerificationAnalyticsUseCase
import com.galvedex.android.finance.instant.verification.repository.InstantVerificationRepository
import com.galvedex.android.finance.instant.verification.telemetry.handler.InstantVerificationTelemetryEventHandler

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    public fun provide_InstantVerificationViewModel(
      repository: Provider<InstantVerificationRepository>,
      telemetryEventHandler: Provider<InstantVerificationTelemetryEventHandler>,
      analyticsUseCase: Provider<InstantVerificationAnalyticsUseCase>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): InstantVerificationViewModel {
      // The lookup uses the literal key "loanId". A missing or null value throws
      // IllegalStateException before the other three providers are asked for anything, so none of
      // those dependencies is created.
      val loanId : String = checkNotNull(savedStateHandleProvider.get().get<String>("loanId")) {
          "Required parameter with name `loanId` and type `kotlin.String` is missing from SavedStateHandle." }
      return InstantVerificationViewModel(
        repository = repository.get(),
        telemetryEventHandler = telemetryEventHandler.get(),
        analyticsUseCase = analyticsUseCase.get(),
        loanId = loanId
      )
    }
  }
}
