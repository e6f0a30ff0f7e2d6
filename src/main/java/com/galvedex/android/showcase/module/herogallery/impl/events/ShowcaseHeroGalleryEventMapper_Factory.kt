/*
 * Supplies ShowcaseHeroGalleryEventMapper instances to Dagger through one shared factory INSTANCE,
 * and each get() call builds a fresh mapper through newInstance().
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import dagger.internal.Factory

class ShowcaseHeroGalleryEventMapper_Factory private constructor() : Factory<ShowcaseHeroGalleryEventMapper> {
  override fun get() = newInstance()

  companion object {
    @JvmField
    val INSTANCE: ShowcaseHeroGalleryEventMapper_Factory = ShowcaseHeroGalleryEventMapper_Factory()

    @JvmStatic
    fun create() = INSTANCE

    @JvmStatic
    fun newInstance() = ShowcaseHeroGalleryEventMapper()
  }
}
