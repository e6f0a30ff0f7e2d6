/*
 * Dagger factory for PanoInfoBuilder, which needs no dependencies. The singleton object is
 * returned by create, and get builds a new instance on every call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object PanoInfoBuilder_Factory : Factory<PanoInfoBuilder> {
    public override fun get(): PanoInfoBuilder = newInstance()

    @JvmStatic
    public fun create(): PanoInfoBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): PanoInfoBuilder = PanoInfoBuilder()
}
