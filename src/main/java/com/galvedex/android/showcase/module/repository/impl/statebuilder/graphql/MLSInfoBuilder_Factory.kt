/*
 * Dagger factory for MLSInfoBuilder, which needs no dependencies. The singleton object is itself
 * returned by create, while get builds a new instance on every call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object MLSInfoBuilder_Factory : Factory<MLSInfoBuilder> {
    public override fun get(): MLSInfoBuilder = newInstance()

    @JvmStatic
    public fun create(): MLSInfoBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): MLSInfoBuilder = MLSInfoBuilder()
}
