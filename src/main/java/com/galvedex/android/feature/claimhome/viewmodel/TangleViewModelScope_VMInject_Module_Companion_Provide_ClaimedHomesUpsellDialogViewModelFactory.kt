/*
 * Supplies ClaimedHomesUpsellDialogViewModel instances through Dagger's Factory interface by
 * delegating to the companion provide function of TangleViewModelScope_VMInject_Module. The three
 * providers are stored at construction and handed on unchanged on every get call. Nothing is
 * cached here, so each call yields whatever the module function returns.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory(
  private val claimHomeUseCase: Provider<ClaimHomeUseCase>,
  private val claimHomeLoginUseCase: Provider<ClaimHomeLoginUseCase>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>
) : Factory<ClaimedHomesUpsellDialogViewModel> {
  /**
   * Passes the Provider wrappers rather than their values, so when the use cases and the
   * dispatcher provider are resolved is left to the module function.
   */
  override fun `get`(): ClaimedHomesUpsellDialogViewModel =
      provide_ClaimedHomesUpsellDialogViewModel(claimHomeUseCase, claimHomeLoginUseCase,
      dispatcherProvider)

  companion object {
    // JvmStatic lets Java callers use create on the class itself without going through Companion.
    @JvmStatic
    fun create(
      claimHomeUseCase: Provider<ClaimHomeUseCase>,
      claimHomeLoginUseCase: Provider<ClaimHomeLoginUseCase>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory(claimHomeUseCase,
        claimHomeLoginUseCase, dispatcherProvider)

    // checkNotNull throws NullPointerException with the given message if the module function
    // returns null, so callers of get never receive null.
    fun provide_ClaimedHomesUpsellDialogViewModel(
      claimHomeUseCase: Provider<ClaimHomeUseCase>,
      claimHomeLoginUseCase: Provider<ClaimHomeLoginUseCase>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>
    ): ClaimedHomesUpsellDialogViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ClaimedHomesUpsellDialogViewModel(claimHomeUseCase,
        claimHomeLoginUseCase, dispatcherProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
