/*
 * Dagger factory for GoogleMapCoordinatesBuilder; the object itself is the factory that create
 * returns, and each get produces a new builder that takes no arguments.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object GoogleMapCoordinatesBuilder_Factory : Factory<GoogleMapCoordinatesBuilder> {
  public override fun `get`(): GoogleMapCoordinatesBuilder = newInstance()

  @JvmStatic
  public fun create(): GoogleMapCoordinatesBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): GoogleMapCoordinatesBuilder = GoogleMapCoordinatesBuilder()
}
