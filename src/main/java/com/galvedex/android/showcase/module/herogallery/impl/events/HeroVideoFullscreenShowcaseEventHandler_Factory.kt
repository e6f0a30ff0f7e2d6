/*
 * A stateless Dagger Factory for HeroVideoFullscreenShowcaseEventHandler; because it is an object,
 * only one shared instance of the factory exists.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import dagger.internal.Factory

public object HeroVideoFullscreenShowcaseEventHandler_Factory :
    Factory<HeroVideoFullscreenShowcaseEventHandler> {
  override fun `get`(): HeroVideoFullscreenShowcaseEventHandler = newInstance()

  /**
   * create returns that same shared instance, while each get() builds a new handler.
   */
  @JvmStatic
  public fun create(): HeroVideoFullscreenShowcaseEventHandler_Factory = this

  @JvmStatic
  public fun newInstance(): HeroVideoFullscreenShowcaseEventHandler =
      HeroVideoFullscreenShowcaseEventHandler()
}
