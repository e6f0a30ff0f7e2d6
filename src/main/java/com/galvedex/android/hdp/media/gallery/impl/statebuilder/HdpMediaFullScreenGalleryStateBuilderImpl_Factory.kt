/*
 * Dagger factory for the gallery state builder. It keeps one Provider per dependency, and on get
 * it resolves each one and constructs the builder through newInstance. create only wraps the
 * providers and does not resolve them.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import dagger.internal.Factory
import javax.inject.Provider

public class HdpMediaFullScreenGalleryStateBuilderImpl_Factory(
  private val toolbarStateBuilder: Provider<HdpMediaFullScreenGalleryToolbarStateBuilderImpl>,
  private val photoPagerStateBuilder: Provider<HdpMediaPhotoPagerStateBuilderImpl>,
  private val virtualTourStateBuilder: Provider<HdpMediaGalleryVirtualTourStateBuilderImpl>,
  private val floorPlanStateBuilder: Provider<HdpMediaGalleryFloorPlanStateBuilderImpl>,
) : Factory<HdpMediaFullScreenGalleryStateBuilderImpl> {
  /**
   * Providers are resolved on every get, in constructor order, so each call returns a new builder
   * made from whatever instances the providers supply.
   */
  override fun `get`(): HdpMediaFullScreenGalleryStateBuilderImpl = newInstance(
      toolbarStateBuilder.get(), photoPagerStateBuilder.get(), virtualTourStateBuilder.get(),
      floorPlanStateBuilder.get())

  public companion object {
    // JvmStatic exposes create as a static method to Java callers of the class.
    @JvmStatic
    public fun create(
      toolbarStateBuilder: Provider<HdpMediaFullScreenGalleryToolbarStateBuilderImpl>,
      photoPagerStateBuilder: Provider<HdpMediaPhotoPagerStateBuilderImpl>,
      virtualTourStateBuilder: Provider<HdpMediaGalleryVirtualTourStateBuilderImpl>,
      floorPlanStateBuilder: Provider<HdpMediaGalleryFloorPlanStateBuilderImpl>,
    ): HdpMediaFullScreenGalleryStateBuilderImpl_Factory =
        HdpMediaFullScreenGalleryStateBuilderImpl_Factory(toolbarStateBuilder, photoPagerStateBuilder,
        virtualTourStateBuilder, floorPlanStateBuilder)

    // Direct construction path for dependencies that are already resolved; it is not JvmStatic, so
    // Java code reaches it through the Companion.
    public fun newInstance(toolbarStateBuilder: HdpMediaFullScreenGalleryToolbarStateBuilderImpl,
        photoPagerStateBuilder: HdpMediaPhotoPagerStateBuilderImpl,
        virtualTourStateBuilder: HdpMediaGalleryVirtualTourStateBuilderImpl,
        floorPlanStateBuilder: HdpMediaGalleryFloorPlanStateBuilderImpl):
        HdpMediaFullScreenGalleryStateBuilderImpl =
        HdpMediaFullScreenGalleryStateBuilderImpl(toolbarStateBuilder, photoPagerStateBuilder,
        virtualTourStateBuilder, floorPlanStateBuilder)
  }
}
