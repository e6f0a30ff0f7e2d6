/*
 * Dagger factory for PriceChangeInfoBuilder. It holds a Provider for the adapter rather than an
 * adapter instance, so the adapter is looked up only when a builder is requested.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeTypeAdapter
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class PriceChangeInfoBuilder_Factory(
    private val priceChangeTypeAdapter: Provider<PriceChangeTypeAdapter>
) : Factory<PriceChangeInfoBuilder> {
    /**
     * Each call asks the provider for an adapter and builds a new PriceChangeInfoBuilder.
     */
    public override fun `get`(): PriceChangeInfoBuilder =
            newInstance(priceChangeTypeAdapter.`get`())

    public companion object {
        @JvmStatic
        public fun create(priceChangeTypeAdapter: Provider<PriceChangeTypeAdapter>):
                PriceChangeInfoBuilder_Factory = PriceChangeInfoBuilder_Factory(priceChangeTypeAdapter)

        // Builds directly from an adapter that is already resolved, with no provider involved.
        public fun newInstance(priceChangeTypeAdapter: PriceChangeTypeAdapter):
                PriceChangeInfoBuilder = PriceChangeInfoBuilder(priceChangeTypeAdapter)
    }
}
