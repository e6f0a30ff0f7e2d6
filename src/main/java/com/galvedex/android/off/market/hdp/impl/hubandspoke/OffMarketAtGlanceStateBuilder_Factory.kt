/*
 * Supplies OffMarketAtGlanceStateBuilder instances to a Dagger graph: the factory keeps a Provider
 * for the tile builder and constructs a new state builder from it on each request.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class OffMarketAtGlanceStateBuilder_Factory(
    private val atGlanceTileStateBuilder: Provider<AtAGlanceTileStateBuilder>
) : Factory<OffMarketAtGlanceStateBuilder> {

    /**
     * Asks the provider for a tile builder on every call, so each get returns a separate state
     * builder.
     */
    override fun get(): OffMarketAtGlanceStateBuilder {
        return newInstance(atGlanceTileStateBuilder.get())
    }

    companion object {
        /**
         * Makes create callable as a static method from Java.
         */
        @JvmStatic
        fun create(
            atGlanceTileStateBuilder: Provider<AtAGlanceTileStateBuilder>
        ): OffMarketAtGlanceStateBuilder_Factory {
            return OffMarketAtGlanceStateBuilder_Factory(atGlanceTileStateBuilder)
        }

        fun newInstance(
            atGlanceTileStateBuilder: AtAGlanceTileStateBuilder
        ): OffMarketAtGlanceStateBuilder {
            return OffMarketAtGlanceStateBuilder(atGlanceTileStateBuilder)
        }
    }
}
