/*
 * Dagger factory for MLSPhotoBuilder, which needs no dependencies. The singleton object is
 * returned by create, and get builds a new instance on every call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object MLSPhotoBuilder_Factory : Factory<MLSPhotoBuilder> {
    public override fun get(): MLSPhotoBuilder = newInstance()

    @JvmStatic
    public fun create(): MLSPhotoBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): MLSPhotoBuilder = MLSPhotoBuilder()
}
