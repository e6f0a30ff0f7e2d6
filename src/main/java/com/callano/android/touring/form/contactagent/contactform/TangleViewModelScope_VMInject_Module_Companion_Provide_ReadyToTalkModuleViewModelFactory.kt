/*
 * Wraps the ReadyToTalkModuleViewModel provider function in a Dagger Factory. An instance keeps
 * the repository Provider it was created with. get() passes that Provider to the companion
 * function, which calls TangleViewModelScope_VMInject_Module and throws if it returns null.
 * Because that module constructs the ViewModel directly, every get() call yields a fresh
 * ViewModel.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.callano.android.touring.form.di.InlineModuleRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ReadyToTalkModuleViewModelFactory(
  private val repo: Provider<InlineModuleRepo>,
) : Factory<ReadyToTalkModuleViewModel> {
  /**
   * Passes the Provider on unchanged, so the repository is resolved only when the ViewModel is
   * built.
   */
  public override fun `get`(): ReadyToTalkModuleViewModel =
      provide_ReadyToTalkModuleViewModel(repo)

  public companion object {
    // Static entry point that creates a factory bound to the given Provider.
    @JvmStatic
    public fun create(repo: Provider<InlineModuleRepo>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ReadyToTalkModuleViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_ReadyToTalkModuleViewModelFactory(repo)

    // Throws NullPointerException with the stated message rather than returning null.
    public fun provide_ReadyToTalkModuleViewModel(repo: Provider<InlineModuleRepo>):
        ReadyToTalkModuleViewModel =
        Preconditions.checkNotNull(
            TangleViewModelScope_VMInject_Module.provide_ReadyToTalkModuleViewModel(repo),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
