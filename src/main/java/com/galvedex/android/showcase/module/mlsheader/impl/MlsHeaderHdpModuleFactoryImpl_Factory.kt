/*
 * Dagger Factory that supplies MlsHeaderHdpModuleFactoryImpl instances and resolves the state
 * builder from its Provider on each get call.
 */
package com.galvedex.android.showcase.module.mlsheader.impl

import com.galvedex.android.showcase.module.mlsheader.impl.statebuilder.MlsListingSourceStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class MlsHeaderHdpModuleFactoryImpl_Factory(
    private val stateBuilder: Provider<MlsListingSourceStateBuilder>
) : Factory<MlsHeaderHdpModuleFactoryImpl> {
    /**
     * Each get builds a new impl and asks the provider for the builder again.
     */
    override fun get(): MlsHeaderHdpModuleFactoryImpl = newInstance(stateBuilder.get())

    companion object {
        @JvmStatic
        fun create(stateBuilder: Provider<MlsListingSourceStateBuilder>): MlsHeaderHdpModuleFactoryImpl_Factory =
                MlsHeaderHdpModuleFactoryImpl_Factory(stateBuilder)

        // Builds the impl directly from a builder that is already resolved, with no Provider
        // involved.
        fun newInstance(stateBuilder: MlsListingSourceStateBuilder): MlsHeaderHdpModuleFactoryImpl =
                MlsHeaderHdpModuleFactoryImpl(stateBuilder)
    }
}
