/*
 * Contributes to the TangleViewModelScope graph a companion function that turns six dependency
 * providers into a new MarkConditionViewModel. The matching factory class calls this companion
 * function whenever it builds one.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionStateBuilder
import com.galvedex.android.property.condition.ui.items.markcondition.state.dialog.DialogStateHandler
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ImageStateHelper
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ZDocsUploadHandler

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each provider is resolved with get() once per call, in parameter order, and the results go
     * straight to the constructor, so every call builds a fresh view model; whether the
     * dependencies themselves are shared depends on how their providers are bound.
     */
    public fun provide_MarkConditionViewModel(
      repository: Provider<ComponentRepository>,
      markConditionStateBuilder: Provider<MarkConditionStateBuilder>,
      itemIdProvider: Provider<ItemIdProvider>,
      zDocsUploadHandler: Provider<ZDocsUploadHandler>,
      dialogStateHandler: Provider<DialogStateHandler>,
      imageStateHelperFactory: Provider<ImageStateHelper.Factory>,
    ): MarkConditionViewModel = MarkConditionViewModel(repository.get(),markConditionStateBuilder.get(),itemIdProvider.get(),zDocsUploadHandler.get(),dialogStateHandler.get(),imageStateHelperFactory.get())
  }
}
