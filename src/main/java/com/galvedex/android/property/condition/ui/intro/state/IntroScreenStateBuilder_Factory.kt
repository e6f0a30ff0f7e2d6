/*
 * Supplies Dagger with IntroScreenStateBuilder instances: get builds a new one through
 * newInstance, while create returns this shared object.
 */
package com.galvedex.android.property.condition.ui.intro.state

import dagger.internal.Factory

internal object IntroScreenStateBuilder_Factory :
    Factory<IntroScreenStateBuilder> {
  override fun get(): IntroScreenStateBuilder = newInstance()

  @JvmStatic
  fun create(): IntroScreenStateBuilder_Factory = this

  @JvmStatic
  fun newInstance(): IntroScreenStateBuilder = IntroScreenStateBuilder()
}
