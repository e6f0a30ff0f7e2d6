/*
 * Dagger Factory that supplies MediaEntryModuleFactoryImpl instances, resolving the state builder
 * from its Provider whenever one is needed.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl

import com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder.MediaEntryStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

internal class MediaEntryModuleFactoryImpl_Factory(
  private val mediaEntryStateBuilder: Provider<MediaEntryStateBuilder>
) : Factory<MediaEntryModuleFactoryImpl> {
  /**
   * Each get asks the Provider again and builds a new MediaEntryModuleFactoryImpl on every call.
   */
  public override fun `get`(): MediaEntryModuleFactoryImpl =
      newInstance(mediaEntryStateBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(mediaEntryStateBuilder: Provider<MediaEntryStateBuilder>):
        MediaEntryModuleFactoryImpl_Factory = MediaEntryModuleFactoryImpl_Factory(mediaEntryStateBuilder)

    // newInstance lets callers that already hold a builder skip the Provider.
    @JvmStatic
    public fun newInstance(mediaEntryStateBuilder: MediaEntryStateBuilder):
        MediaEntryModuleFactoryImpl = MediaEntryModuleFactoryImpl(mediaEntryStateBuilder)
  }
}
