/*
 * Hands Dagger a UdpDescriptionStateBuilder. The builder has no dependencies, so the factory is a
 * single object that create returns, and each get() builds a new builder.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object UdpDescriptionStateBuilder_Factory : Factory<UdpDescriptionStateBuilder> {
  override fun get(): UdpDescriptionStateBuilder = newInstance()

  @JvmStatic
  public fun create(): UdpDescriptionStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): UdpDescriptionStateBuilder = UdpDescriptionStateBuilder()
}
