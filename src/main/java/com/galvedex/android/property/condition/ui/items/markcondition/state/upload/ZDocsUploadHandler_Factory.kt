/*
 * Builds ZDocsUploadHandler instances for dependency injection. It holds a provider for each
 * constructor dependency and reads all three on every get, so each call returns a new handler.
 * Companion methods create the factory from providers or build a handler directly from ready
 * instances.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.upload

import com.galvedex.android.property.condition.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.zdocs.common.ZDocs

import dagger.internal.Factory

import javax.inject.Provider

class ZDocsUploadHandler_Factory(
  private val repository: Provider<ImagesRepository>,
  private val zDocs: Provider<ZDocs>,
  private val itemIdProvider: Provider<ItemIdProvider>,
) : Factory<ZDocsUploadHandler> {
  /**
   * Asks each provider for its value on every call and passes the three values to newInstance.
   */
  public override fun `get`(): ZDocsUploadHandler = newInstance(repository.get(), zDocs.get(),
      itemIdProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<ImagesRepository>,
      zDocs: Provider<ZDocs>,
      itemIdProvider: Provider<ItemIdProvider>,
    ): ZDocsUploadHandler_Factory = ZDocsUploadHandler_Factory(repository, zDocs, itemIdProvider)

    // Builds a handler straight from the given instances, without going through any provider.
    @JvmStatic
    public fun newInstance(
      repository: ImagesRepository,
      zDocs: ZDocs,
      itemIdProvider: ItemIdProvider,
    ): ZDocsUploadHandler = ZDocsUploadHandler(repository, zDocs, itemIdProvider)
  }
}
