/*
 * Dagger factory that creates a new MarkConditionStateBuilder on each get, and the constructor
 * takes no arguments.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state

import dagger.internal.Factory

object MarkConditionStateBuilder_Factory : Factory<MarkConditionStateBuilder> {

    override fun get(): MarkConditionStateBuilder = newInstance()

    @JvmStatic
    fun create(): MarkConditionStateBuilder_Factory = this

    @JvmStatic
    fun newInstance(): MarkConditionStateBuilder = MarkConditionStateBuilder()
}
