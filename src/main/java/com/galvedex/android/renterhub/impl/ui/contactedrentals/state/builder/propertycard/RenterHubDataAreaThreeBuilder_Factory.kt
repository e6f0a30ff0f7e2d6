/*
 * Supplies RenterHubDataAreaThreeBuilder through a Dagger Factory singleton. The builder has no
 * dependencies, so create returns the object itself and each get constructs a new builder.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import dagger.internal.Factory

object RenterHubDataAreaThreeBuilder_Factory : Factory<RenterHubDataAreaThreeBuilder> {

    override fun get(): RenterHubDataAreaThreeBuilder {
        return newInstance()
    }

    @JvmStatic
    fun create(): RenterHubDataAreaThreeBuilder_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): RenterHubDataAreaThreeBuilder {
        return RenterHubDataAreaThreeBuilder()
    }
}
