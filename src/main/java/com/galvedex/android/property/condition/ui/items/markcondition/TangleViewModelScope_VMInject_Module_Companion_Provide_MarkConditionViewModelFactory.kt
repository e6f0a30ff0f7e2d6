/*
 * Builds MarkConditionViewModel instances on demand for Dagger. The class holds the six dependency
 * providers without resolving them. Each get() passes them to the companion's provide function,
 * which calls TangleViewModelScope_VMInject_Module and null-checks the result. create() wires the
 * providers in, so the order is create first, then get as many times as needed.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionStateBuilder
import com.galvedex.android.property.condition.ui.items.markcondition.state.dialog.DialogStateHandler
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ImageStateHelper
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ZDocsUploadHandler

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Providers are stored as they are, so no dependency is fetched until a view model is actually
 * requested.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_MarkConditionViewModelFactory(
  private val repository: Provider<ComponentRepository>,
  private val markConditionStateBuilder: Provider<MarkConditionStateBuilder>,
  private val itemIdProvider: Provider<ItemIdProvider>,
  private val zDocsUploadHandler: Provider<ZDocsUploadHandler>,
  private val dialogStateHandler: Provider<DialogStateHandler>,
  private val imageStateHelperFactory: Provider<ImageStateHelper.Factory>,
) : Factory<MarkConditionViewModel> {
  /**
   * Every call yields a new MarkConditionViewModel, since the module function invokes the
   * constructor each time.
   */
  override fun get(): MarkConditionViewModel =
      provide_MarkConditionViewModel(repository, markConditionStateBuilder, itemIdProvider, zDocsUploadHandler, dialogStateHandler, imageStateHelperFactory)

  public companion object {
    // Equivalent to the constructor; @JvmStatic lets Java callers invoke it as a static method on
    // the factory class.
    @JvmStatic
    public fun create(
      repository: Provider<ComponentRepository>,
      markConditionStateBuilder: Provider<MarkConditionStateBuilder>,
      itemIdProvider: Provider<ItemIdProvider>,
      zDocsUploadHandler: Provider<ZDocsUploadHandler>,
      dialogStateHandler: Provider<DialogStateHandler>,
      imageStateHelperFactory: Provider<ImageStateHelper.Factory>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_MarkConditionViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_MarkConditionViewModelFactory(
          repository = repository, 
          markConditionStateBuilder = markConditionStateBuilder, 
          itemIdProvider = itemIdProvider, 
          zDocsUploadHandler = zDocsUploadHandler, 
          dialogStateHandler = dialogStateHandler, 
          imageStateHelperFactory = imageStateHelperFactory, 
        )

    // Throws NullPointerException with the given message if the module ever returned null;
    // otherwise it returns the view model unchanged.
    public fun provide_MarkConditionViewModel(
      repository: Provider<ComponentRepository>,
      markConditionStateBuilder: Provider<MarkConditionStateBuilder>,
      itemIdProvider: Provider<ItemIdProvider>,
      zDocsUploadHandler: Provider<ZDocsUploadHandler>,
      dialogStateHandler: Provider<DialogStateHandler>,
      imageStateHelperFactory: Provider<ImageStateHelper.Factory>,
    ): MarkConditionViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_MarkConditionViewModel(repository,
        markConditionStateBuilder, itemIdProvider, zDocsUploadHandler, dialogStateHandler,
        imageStateHelperFactory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
