/*
 * Dagger factory for ParkingResoFactsBuilder, which needs no dependencies. create returns this
 * singleton, and get builds a new instance on every call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object ParkingResoFactsBuilder_Factory : Factory<ParkingResoFactsBuilder> {
    public override fun get(): ParkingResoFactsBuilder = newInstance()

    @JvmStatic
    public fun create(): ParkingResoFactsBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): ParkingResoFactsBuilder = ParkingResoFactsBuilder()
}
