/*
 * Dagger factory that builds a LinkTooltipStateBuilder from a Provider of its LinkStateBuilder
 * dependency, so the dependency is resolved only when an instance is requested.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import dagger.internal.Factory
import javax.inject.Provider

class LinkTooltipStateBuilder_Factory(
    private val linkStateBuilder: Provider<LinkStateBuilder>
) : Factory<LinkTooltipStateBuilder> {
    override fun get(): LinkTooltipStateBuilder {
        // The provider is queried on each get, so every new tooltip builder gets whatever instance
        // the provider hands out at that moment.
        return newInstance(linkStateBuilder.get())
    }

    companion object {
        @JvmStatic
        fun create(
            linkStateBuilder: Provider<LinkStateBuilder>
        ): LinkTooltipStateBuilder_Factory {
            return LinkTooltipStateBuilder_Factory(linkStateBuilder)
        }

        fun newInstance(linkStateBuilder: LinkStateBuilder): LinkTooltipStateBuilder {
            return LinkTooltipStateBuilder(linkStateBuilder)
        }
    }
}
