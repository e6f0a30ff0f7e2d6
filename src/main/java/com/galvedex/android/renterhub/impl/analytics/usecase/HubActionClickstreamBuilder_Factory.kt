/*
 * A Dagger Factory that supplies HubActionClickstreamBuilder instances. get() reads the helper
 * from the stored Provider on each call and passes it to newInstance, so each call builds a new
 * builder. create wraps a Provider in a factory, and newInstance constructs a builder directly
 * from a helper that has already been resolved.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.renterhub.impl.analytics.PropertyDetailsClickstreamHelper
import dagger.internal.Factory
import javax.inject.Provider

class HubActionClickstreamBuilder_Factory(
    private val propertyDetailsClickstreamHelper: Provider<PropertyDetailsClickstreamHelper>,
) : Factory<HubActionClickstreamBuilder> {

    override fun get(): HubActionClickstreamBuilder {
        return newInstance(propertyDetailsClickstreamHelper.get())
    }

    companion object {
        @JvmStatic
        fun create(
            propertyDetailsClickstreamHelper: Provider<PropertyDetailsClickstreamHelper>,
        ): HubActionClickstreamBuilder_Factory {
            return HubActionClickstreamBuilder_Factory(propertyDetailsClickstreamHelper)
        }

        fun newInstance(
            propertyDetailsClickstreamHelper: PropertyDetailsClickstreamHelper,
        ): HubActionClickstreamBuilder {
            return HubActionClickstreamBuilder(propertyDetailsClickstreamHelper)
        }
    }
}
