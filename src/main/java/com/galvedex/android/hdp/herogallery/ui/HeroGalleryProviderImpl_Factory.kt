/*
 * Supplies HeroGalleryProviderImpl instances for Dagger; the class has no dependencies, so each
 * get() builds a new one through newInstance().
 */
package com.galvedex.android.hdp.herogallery.ui

import dagger.internal.Factory

public object HeroGalleryProviderImpl_Factory : Factory<HeroGalleryProviderImpl> {
  override fun get(): HeroGalleryProviderImpl = newInstance()

  @JvmStatic
  public fun create(): HeroGalleryProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): HeroGalleryProviderImpl = HeroGalleryProviderImpl()
}
