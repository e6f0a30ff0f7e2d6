/*
 * Dagger factory for ResoFactsBuilder. It wires in ParkingResoFactsBuilder through a Provider, so
 * the parking builder is resolved only when a ResoFactsBuilder is requested.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ResoFactsBuilder_Factory(
    private val parkingResoFactsBuilder: Provider<ParkingResoFactsBuilder>
) : Factory<ResoFactsBuilder> {
    /**
     * Each call gets a parking builder from the provider and wraps it in a new ResoFactsBuilder.
     */
    public override fun `get`(): ResoFactsBuilder =
            newInstance(parkingResoFactsBuilder.`get`())

    public companion object {
        @JvmStatic
        public fun create(parkingResoFactsBuilder: Provider<ParkingResoFactsBuilder>):
                ResoFactsBuilder_Factory = ResoFactsBuilder_Factory(parkingResoFactsBuilder)

        // Builds from a ParkingResoFactsBuilder that is already resolved, without using a
        // provider.
        public fun newInstance(parkingResoFactsBuilder: ParkingResoFactsBuilder):
                ResoFactsBuilder = ResoFactsBuilder(parkingResoFactsBuilder)
    }
}
