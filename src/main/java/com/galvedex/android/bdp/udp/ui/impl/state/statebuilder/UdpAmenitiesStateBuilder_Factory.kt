/*
 * Dagger factory for UdpAmenitiesStateBuilder, which has no dependencies, so get and newInstance
 * each construct a new builder.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import dagger.internal.Factory

public object UdpAmenitiesStateBuilder_Factory : Factory<UdpAmenitiesStateBuilder> {
  public override fun `get`(): UdpAmenitiesStateBuilder =
      newInstance()

  @JvmStatic
  public fun create(): UdpAmenitiesStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): UdpAmenitiesStateBuilder = UdpAmenitiesStateBuilder()
}
