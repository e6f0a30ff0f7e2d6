/*
 * Dagger factory for the builder, which takes no arguments. get and newInstance build a new
 * builder on each call, while create returns this same singleton factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object DefaultLatLongStateBuilder_Factory : Factory<DefaultLatLongStateBuilder> {
  override fun get(): DefaultLatLongStateBuilder = newInstance()

  @JvmStatic
  public fun create(): DefaultLatLongStateBuilder_Factory = DefaultLatLongStateBuilder_Factory

  @JvmStatic
  public fun newInstance(): DefaultLatLongStateBuilder = DefaultLatLongStateBuilder()
}
