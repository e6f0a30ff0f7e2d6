/*
 * Anvil contributes this module to TangleViewModelScope. Its companion function builds a
 * ReadyToTalkModuleViewModel.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.di.InlineModuleRepo
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * repo.get() is called inside this function, so the repository is resolved on each call.
     */
    public fun `provide_ReadyToTalkModuleViewModel`(repo: Provider<InlineModuleRepo>):
        ReadyToTalkModuleViewModel = ReadyToTalkModuleViewModel(repo.get())
  }
}
