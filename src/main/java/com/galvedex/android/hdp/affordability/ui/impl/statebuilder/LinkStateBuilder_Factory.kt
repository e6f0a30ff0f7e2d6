/*
 * Dagger factory for LinkStateBuilder, held as a single object because the builder needs no
 * dependencies.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import dagger.internal.Factory

object LinkStateBuilder_Factory : Factory<LinkStateBuilder> {
    /**
     * Every call builds a new, separate builder.
     */
    override fun get(): LinkStateBuilder {
        return newInstance()
    }

    @JvmStatic
    fun create(): LinkStateBuilder_Factory {
        return LinkStateBuilder_Factory
    }

    @JvmStatic
    fun newInstance(): LinkStateBuilder {
        return LinkStateBuilder()
    }
}
