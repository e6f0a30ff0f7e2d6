/*
 * Supplies MediaEntryStateBuilder to Dagger from a single object. create returns that object, and
 * get and newInstance build a new stateless builder on each call.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder

import dagger.internal.Factory

internal object MediaEntryStateBuilder_Factory : Factory<MediaEntryStateBuilder> {
  override fun `get`(): MediaEntryStateBuilder = newInstance()

  @JvmStatic
  public fun create(): MediaEntryStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): MediaEntryStateBuilder = MediaEntryStateBuilder()
}
