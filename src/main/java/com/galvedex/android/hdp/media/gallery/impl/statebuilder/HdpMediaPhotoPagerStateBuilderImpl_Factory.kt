/*
 * Dagger factory for the photo pager state builder. It holds Providers for the two sub-builders,
 * and on each get() it pulls one value from each Provider and passes them to newInstance, which
 * calls the constructor.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import dagger.internal.Factory
import javax.inject.Provider

class HdpMediaPhotoPagerStateBuilderImpl_Factory(
    private val hdpMediaPhotoPagerMediaStateBuilder: Provider<HdpMediaPhotoPagerMediaStateBuilderImpl>,
    private val hdpMediaPhotographerStateBuilder: Provider<HdpMediaPhotographerStateBuilderImpl>
) : Factory<HdpMediaPhotoPagerStateBuilderImpl> {
  /**
   * The Providers are read only when get() is called, not when the factory is built, so the
   * instances come from however those Providers are scoped.
   */
  public override fun `get`(): HdpMediaPhotoPagerStateBuilderImpl =
      newInstance(hdpMediaPhotoPagerMediaStateBuilder.get(), hdpMediaPhotographerStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(
      hdpMediaPhotoPagerMediaStateBuilder: Provider<HdpMediaPhotoPagerMediaStateBuilderImpl>,
      hdpMediaPhotographerStateBuilder: Provider<HdpMediaPhotographerStateBuilderImpl>
    ): HdpMediaPhotoPagerStateBuilderImpl_Factory =
        HdpMediaPhotoPagerStateBuilderImpl_Factory(hdpMediaPhotoPagerMediaStateBuilder,
        hdpMediaPhotographerStateBuilder)

    // Takes builders that already exist, so a caller holding them can build the state builder
    // without going through the Providers.
    @JvmStatic
    public fun newInstance(hdpMediaPhotoPagerMediaStateBuilder: HdpMediaPhotoPagerMediaStateBuilderImpl,
        hdpMediaPhotographerStateBuilder: HdpMediaPhotographerStateBuilderImpl):
        HdpMediaPhotoPagerStateBuilderImpl = HdpMediaPhotoPagerStateBuilderImpl(hdpMediaPhotoPagerMediaStateBuilder,
        hdpMediaPhotographerStateBuilder)
  }
}
