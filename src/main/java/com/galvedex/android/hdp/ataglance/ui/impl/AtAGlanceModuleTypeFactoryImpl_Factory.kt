/*
 * Holds no state, so a single object acts as its own factory: create returns itself, and get
 * builds a new AtAGlanceModuleTypeFactoryImpl each time.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import dagger.internal.Factory

object AtAGlanceModuleTypeFactoryImpl_Factory : Factory<AtAGlanceModuleTypeFactoryImpl> {
  override fun get(): AtAGlanceModuleTypeFactoryImpl {
    return newInstance()
  }

  @JvmStatic
  fun create(): AtAGlanceModuleTypeFactoryImpl_Factory = this

  @JvmStatic
  fun newInstance(): AtAGlanceModuleTypeFactoryImpl = AtAGlanceModuleTypeFactoryImpl()
}
