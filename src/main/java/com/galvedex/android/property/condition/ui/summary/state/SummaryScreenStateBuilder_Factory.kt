/*
 * Supplies SummaryScreenStateBuilder to Dagger; get calls newInstance, so each call makes a new
 * builder, and create returns this single factory object.
 */
package com.galvedex.android.property.condition.ui.summary.state

import dagger.internal.Factory

object SummaryScreenStateBuilder_Factory : Factory<SummaryScreenStateBuilder> {
    override fun get(): SummaryScreenStateBuilder {
        return SummaryScreenStateBuilder_Factory.newInstance()
    }

    @JvmStatic
    fun newInstance(): SummaryScreenStateBuilder {
        return SummaryScreenStateBuilder()
    }

    @JvmStatic
    fun create(): SummaryScreenStateBuilder_Factory {
        return this
    }
}
