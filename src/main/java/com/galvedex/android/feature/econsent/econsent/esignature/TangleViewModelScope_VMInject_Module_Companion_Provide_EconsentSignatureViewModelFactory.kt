/*
 * Wraps the view model builder in a Factory that holds the zuid provider: create stores the
 * provider, get passes it to the companion method, and that method calls the module and rejects a
 * null result.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * A [dagger.internal.Factory] generated from TangleViewModelScope_VMInject_Module.
 */
internal class TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentSignatureViewModelFactory(
  private val zuid: Provider<String>
) : Factory<EconsentSignatureViewModel> {
  /**
   * Each call builds a new EconsentSignatureViewModel and asks the zuid provider again, because
   * the module function constructs one per call.
   */
  public override fun `get`(): EconsentSignatureViewModel = provide_EconsentSignatureViewModel(zuid)

  public companion object {
    @JvmStatic
    public fun create(zuid: Provider<String>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentSignatureViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentSignatureViewModelFactory(zuid)

    public fun provide_EconsentSignatureViewModel(zuid: Provider<String>):
        EconsentSignatureViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_EconsentSignatureViewModel(zuid),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
