/*
 * Dagger factory for MediaHubResolver that defers fetching MediaHubModuleFactory from its Provider
 * until get is called.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.showcase.module.mediahub.MediaHubModuleFactory
import dagger.internal.Factory
import javax.inject.Provider

public class MediaHubResolver_Factory(
  private val mediaHubModuleFactory: Provider<MediaHubModuleFactory>,
) : Factory<MediaHubResolver> {
  /**
   * Each call fetches the dependency afresh and builds a new resolver.
   */
  public override fun `get`(): MediaHubResolver = newInstance(mediaHubModuleFactory.get())

  public companion object {
    @JvmStatic
    public fun create(mediaHubModuleFactory: Provider<MediaHubModuleFactory>):
        MediaHubResolver_Factory = MediaHubResolver_Factory(mediaHubModuleFactory)

    // Direct constructor path used by get; it is not marked JvmStatic, so Java reaches it through
    // Companion.
    public fun newInstance(mediaHubModuleFactory: MediaHubModuleFactory): MediaHubResolver =
        MediaHubResolver(mediaHubModuleFactory)
  }
}
